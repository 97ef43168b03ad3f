/*
 * Shows a popup with delete and edit actions for one covering-topic row of CourseTopicAdapter.
 * Delete calls the topic delete service, and when the server answers data "1" it removes the topic
 * from the adapter's topics list and notifies the adapter. Edit opens a dialog filled with the
 * topic title and sends the typed title to the edit service when Submit is pressed. On success the
 * hosting TutorCourseCoveringTopic activity reloads all topics. Both requests complete
 * asynchronously in Retrofit callbacks.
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
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built anew on each bind, so it holds the topic and holder as they were bound at that moment.
 */
public final class CourseTopicMenuClickListener implements View.OnClickListener {
    public final CourseTopicAdapter adapter;
    public final CourseTopicAdapter.CourseTopicViewHolder viewHolder;
    public final TutorAddCourseIncludeModelItem item;
    public final int position;

    public CourseTopicMenuClickListener(CourseTopicAdapter adapter, CourseTopicAdapter.CourseTopicViewHolder viewHolder, TutorAddCourseIncludeModelItem item, int adapterPosition) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        final PopupMenu popupMenu = new PopupMenu(adapter.context, this.viewHolder.menuIcon);
        // Uses the same menu resource as the chapter menu, whose delete and edit ids are matched
        // below.
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.delete:
                        ApiClient.getService().deleteTutorCoveringTopics(item.getId())
                                .enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                                    @Override
                                    public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                        // The removal happens only when the HTTP call succeeded
                                        // and the body's data field equals "1".
                                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                                            List<TutorAddCourseIncludeModelItem> topics = adapter.topics;
                                            // Skips the removal when the item is no longer in the list.
                                            int index = topics.indexOf(item);
                                            if (index >= 0) {
                                                topics.remove(index);
                                                adapter.notifyItemRemoved(index);
                                                // Rows from the removed index on are rebound so that
                                                // each one picks up its new position.
                                                adapter.notifyItemRangeChanged(index, topics.size());
                                            }
                                        }
                                    }

                                    // On a network failure the topic stays listed and a message is shown.
                                    @Override
                                    public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                                        Toast.makeText(adapter.context, "Could not delete the topic", Toast.LENGTH_SHORT).show();
                                    }
                                });
                        return true;
                    case R.id.edit:
                        // The dialog layout is inflated without a parent, and the builder's
                        // setView attaches it to the dialog.
                        final View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.layout_add_course_topic_dialog, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(dialogView);
                        // The id is looked up in the inflated dialog, so the dialog layout must declare
                        // that id.
                        final EditText titleEdit = (EditText) dialogView.findViewById(R.id.title);
                        titleEdit.setText(item.getTitle());
                        // the dialog can't be cancelled
                        builder.setCancelable(false);
                        // This uses the builder's own button listener, so the dialog closes as
                        // soon as Submit is pressed, and the title text is sent as it stands.
                        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ApiClient.getService()
                                        .editTutorCourseCoveringTopic(item.getId(), titleEdit.getText().toString())
                                        .enqueue(new Callback<TutorEditCourseDetailModel>() {

                                            @Override
                                            public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                                // On success the topics are fetched again through
                                                // the activity, which requires adapter.context to be
                                                // a TutorCourseCoveringTopic.
                                                if (response.isSuccessful() && response.body().getData().equals("1")) {
                                                    ((TutorCourseCoveringTopic) adapter.context).loadTopics();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {
                                                // A network failure leaves the old title shown and
                                                // reports it with a short message.
                                                Toast.makeText(adapter.context, "Could not update the topic title", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        });
                        builder.setNegativeButton("Cancel", new CourseTopicCancelListener());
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
