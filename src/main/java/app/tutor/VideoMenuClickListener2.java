/*
 * Turns a lesson row's menu choice into a server call. Delete removes the lesson from the
 * adapter's list after the server returns data "1". Edit opens a dialog prefilled with the
 * lesson's number, name, duration and link, sends all four fields on Submit, and on success has
 * the hosting screen reload the lessons. Both calls are enqueued, so their results arrive after
 * the menu or dialog has already closed.
 */
package app.tutor;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseDemoVideo;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Popup menu on a lesson row that offers delete and edit. It works on the item captured at bind
 * time.
 */
public final class VideoMenuClickListener2 implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.VideoViewHolder holder;
    public final TutorVideoModelListItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Anchoring the popup to holder.menu places it at this row's menu view.
        final PopupMenu dropDownMenu = new PopupMenu(adapter.context, holder.menu);
        // The menu resource must define the delete and edit ids for either branch below to run;
        // any other id returns false.
        dropDownMenu.inflate(R.menu.menu_chapter);
        PopupMenu.OnMenuItemClickListener itemClickListener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();

                if (itemId == R.id.delete) {

                    // The reply can arrive after other rows are removed and positions have
                    // shifted, which is why the index is not taken from the stored position.
                    ApiClient.getService().deleteTutorDemoVideo(item.getId())
                            .enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                                @Override
                                public final void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                    // The server signals success with data "1". A failed HTTP
                                    // response or any other value leaves the list unchanged, and
                                    // a network failure shows a message.
                                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                                        List<TutorVideoModelListItem> list = adapter.items;
                                        int videoPosition = list.indexOf(item);
                                        // The lesson's current position is looked up when the
                                        // response arrives. A lesson no longer listed is skipped.
                                        if (videoPosition >= 0) {
                                            list.remove(videoPosition);
                                            adapter.notifyItemRemoved(videoPosition);
                                            // This rebinds the rows from the removal point so
                                            // their listeners pick up the shifted positions.
                                            // Example: deleting index 1 of 4 leaves 3 items, and a
                                            // change is notified from 1 with count 3.
                                            adapter.notifyItemRangeChanged(videoPosition, list.size());
                                        }
                                    }
                                }

                                @Override
                                public final void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                                    Toast.makeText(adapter.context, "Could not delete the lesson", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else if (itemId == R.id.edit) {

                    // The layout is inflated with no parent; the dialog takes the view through
                    // setView.
                    View view = LayoutInflater.from(adapter.context).inflate(R.layout.layout_tutor_add_video_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    builder.setView(view);
                    // Each field is assigned once, so the Submit handler can capture and read it
                    // later.
                    EditText no, name, duration, video_link;

                    // Each id must exist in the dialog layout, or that field is null and its
                    // setText below throws.
                    no = view.findViewById(R.id.lesson_no);
                    name = view.findViewById(R.id.lesson_name);
                    duration = view.findViewById(R.id.duration);
                    video_link = view.findViewById(R.id.video_link);

                    no.setText(item.getLesson_no());
                    name.setText(item.getLesson_name());
                    duration.setText(item.getDuration());
                    video_link.setText(item.getVideo_link());

                    // Not cancelable, so only Submit or Cancel can close the dialog.
                    builder.setCancelable(false);


                    builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // The values are read when Submit is pressed, so the user's edits are
                            // sent. All four are sent as strings, even the ones left unchanged.
                            ApiClient.getService().editTutorDemoVideo(item.getId(), no.getText().toString(), name.getText().toString(), duration.getText().toString(), video_link.getText().toString())
                                    .enqueue(new Callback<TutorAddCourseVideoModel>() {
                                        @Override
                                        public final void onResponse(Call<TutorAddCourseVideoModel> call, Response<TutorAddCourseVideoModel> response) {
                                            // The cast requires the adapter's context to be a
                                            // TutorAddCourseDemoVideo. A full reload replaces the
                                            // list instead of updating this row.
                                            if (response.isSuccessful() && response.body().getData().equals("1")) {
                                                ((TutorAddCourseDemoVideo) adapter.context).loadVideos();
                                            }
                                        }

                                        @Override
                                        public final void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {
                                            Toast.makeText(adapter.context, "Could not save the lesson. Please try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    });
                    builder.setNegativeButton("Cancel", new CancelDialogListener());
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // Unhandled ids return false, so the menu treats the click as not consumed.
                    return false;
                }
                return true;
            }
        };
        dropDownMenu.setOnMenuItemClickListener(itemClickListener);
        dropDownMenu.show();
    }

    public VideoMenuClickListener2(VideoListAdapter2 adapter, VideoListAdapter2.VideoViewHolder holder, TutorVideoModelListItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }
}
