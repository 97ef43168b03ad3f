/*
 * Shows a popup with delete and edit actions for one lesson card of VideoListAdapter. Delete calls
 * the video delete service, and when the server answers data "1" it removes the lesson from the
 * adapter's videos list and notifies the adapter. Edit opens a dialog filled with the lesson
 * number, name, duration and video link and sends all four when Submit is pressed. On success the
 * hosting TutorAddCourseVideo activity reloads every video. Both requests complete asynchronously
 * in Retrofit callbacks.
 */
package app.tutor;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseVideo;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built on each bind with the lesson and holder of that bind.
 */
public final class VideoMenuClickListener implements View.OnClickListener {
    public final VideoListAdapter videoAdapter;
    public final VideoListAdapter.VideoViewHolder viewHolder;
    public final TutorVideoModelListItem item;
    public final int position;

    public VideoMenuClickListener(VideoListAdapter videoAdapter, VideoListAdapter.VideoViewHolder viewHolder, TutorVideoModelListItem item, int adapterPosition) {
        this.videoAdapter = videoAdapter;
        this.viewHolder = viewHolder;
        this.item = item;
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        final PopupMenu popupMenu = new PopupMenu(videoAdapter.context, this.viewHolder.menuIcon);
        // Uses the menu_chapter resource, whose delete and edit ids are matched below.
        popupMenu.inflate(R.menu.menu_chapter);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.delete:
                        ApiClient.getService().deleteTutorVideo(item.getId())
                                .enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                                    @Override
                                    public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                        // The removal happens only when the HTTP call succeeded
                                        // and the body's data field equals "1".
                                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                                            List<TutorVideoModelListItem> videos = videoAdapter.videos;
                                            // Skips the removal when the item is no longer in the list.
                                            int index = videos.indexOf(item);
                                            if (index >= 0) {
                                                videos.remove(index);
                                                videoAdapter.notifyItemRemoved(index);
                                                // Rows from the removed index on are rebound so that
                                                // their bound positions match the shortened list.
                                                videoAdapter.notifyItemRangeChanged(index, videos.size());
                                            }
                                        }
                                    }

                                    // On a network failure the row stays and a message is shown.
                                    @Override
                                    public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                                        Toast.makeText(videoAdapter.context, "Could not delete the lesson", Toast.LENGTH_SHORT).show();
                                    }
                                });
                        return true;
                    case R.id.edit:
                        // The dialog layout must contain the lesson_no, lesson_name, duration and
                        // video_link fields looked up below.
                        final View dialogView = LayoutInflater.from(videoAdapter.context).inflate(R.layout.layout_tutor_add_video_dialog, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(videoAdapter.context);
                        builder.setView(dialogView);
                        final EditText lessonNo = (EditText) dialogView.findViewById(R.id.lesson_no);
                        final EditText lessonName = (EditText) dialogView.findViewById(R.id.lesson_name);
                        final EditText duration = (EditText) dialogView.findViewById(R.id.duration);
                        final EditText videoLink = (EditText) dialogView.findViewById(R.id.video_link);
                        lessonNo.setText(item.getLesson_no());
                        lessonName.setText(item.getLesson_name());
                        duration.setText(item.getDuration());
                        videoLink.setText(item.getVideo_link());
                        // the dialog can't be cancelled
                        builder.setCancelable(false);
                        // The builder's button listener closes the dialog when Submit is pressed,
                        // and the four fields are sent as typed.
                        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                ApiClient.getService().editTutorLessonVideo(item.getId(),
                                        lessonNo.getText().toString(),
                                        lessonName.getText().toString(),
                                        duration.getText().toString(),
                                        videoLink.getText().toString())
                                        .enqueue(new Callback<TutorAddCourseVideoModel>() {
                                            @Override
                                            public void onResponse(Call<TutorAddCourseVideoModel> call, Response<TutorAddCourseVideoModel> response) {
                                                // Both the success flag and the data field must be
                                                // "1", ignoring case. The activity then reloads the
                                                // videos, so videoAdapter.context must be a
                                                // TutorAddCourseVideo.
                                                if (response.isSuccessful()
                                                        && response.body().getSuccess().equalsIgnoreCase("1")
                                                        && response.body().getData().equalsIgnoreCase("1")
                                                ) {
                                                    ((TutorAddCourseVideo) videoAdapter.context).loadVideos();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {
                                                // A network failure keeps the old lesson values
                                                // shown and reports the failure with a short
                                                // message.
                                                Toast.makeText(videoAdapter.context, "Could not save the lesson. Please try again.", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        });
                        builder.setNegativeButton("Cancel", new VideoEditCancelListener());
                        builder.create().show();
                        return true;
                    default:
                        // Any other menu id is reported as not handled.
                        return false;
                }
            }

        });
        popupMenu.show();

    }

}
