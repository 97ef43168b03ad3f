/*
 * Shows a popup menu with delete and edit for one exam row and sends the chosen change to the
 * server. Delete removes the exam from the adapter's list once the server answers with data "1".
 * Edit opens a dialog prefilled with the exam title and, on success, asks the hosting screen to
 * reload every exam. Both paths act on the exam that was captured when the row was bound, not on
 * whatever the row shows later.
 */
package app.tutor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateExam;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import app.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExamMenuClickListener implements View.OnClickListener {
    public ExamMenuClickListener(ExamAdapter adapter, ExamAdapter.ExamViewHolder holder, TutorAddCourseExamModelItemList exam, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.exam = exam;
        this.position = position;
    }

    public final ExamAdapter.ExamViewHolder holder;
    public final TutorAddCourseExamModelItemList exam;
    public final int position;
    public final ExamAdapter adapter;


    @Override
    public final void onClick(View view) {
        // The popup is anchored to the row's menu view, so the holder must be the one this
        // listener was built for.
        PopupMenu dropDownMenu = new PopupMenu(adapter.context, holder.menu);
        dropDownMenu.inflate(R.menu.tutor_course_detail_menu);
        PopupMenu.OnMenuItemClickListener itemClickListener = new PopupMenu.OnMenuItemClickListener() {

            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();

                if (itemId == R.id.delete) {

                    // The call is enqueued, so the callback runs later, after other rows may
                    // already have been removed. The position stored at bind time can be stale by
                    // then, which is why the index is found again below.
                    ApiClient.getService().deleteTutorCourseExam(exam.getId())
                            .enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                                @Override
                                public final void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                    // Success is data "1". Any other value or a failed response
                                    // leaves the list as it is, and a network failure shows a message.
                                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                                        // The removal edits the adapter's own list in place. The
                                        // notify calls must follow it so the view sees the new
                                        // contents.
                                        List<TutorAddCourseExamModelItemList> list = adapter.items;
                                        int examPosition = list.indexOf(exam);
                                        // The exam is looked up by its current position, and
                                        // nothing is removed if it is no longer in the list.
                                        if (examPosition >= 0) {
                                            list.remove(examPosition);
                                            adapter.notifyItemRemoved(examPosition);
                                            // This rebinds the rows from the removed index onward,
                                            // so their listeners get the shifted positions.
                                            // Example: removing index 2 from 5 items notifies a
                                            // removal at 2, then a change starting at 2 with count
                                            // 4.
                                            adapter.notifyItemRangeChanged(examPosition, list.size());
                                        }
                                    }
                                }

                                @Override
                                public final void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                                    Toast.makeText(adapter.context, "Could not delete the exam", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else if (itemId == R.id.edit) {
                    // The layout is inflated with no parent, so its root layout params are not
                    // applied; the dialog becomes its container through setView.
                    View view = LayoutInflater.from(adapter.context).inflate(R.layout.layout_add_course_topic_dialog, null);
                    android.app.AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    builder.setView(view);
                    EditText title;

                    // The id is looked up in the inflated layout. It must contain a view with
                    // that id, or title is null and setText throws.
                    title = view.findViewById(R.id.title);
                    title.setText(exam.getTest_for());


                    // Being non-cancelable stops back presses and outside taps from closing the
                    // dialog, so only Submit or Cancel end it.
                    builder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    // The title is read when Submit is pressed, so the text the
                                    // user typed is sent. The field is assigned once, which lets
                                    // this anonymous class capture it.
                                    ApiClient.getService().editTutorCourseExam(exam.getId(), title.getText().toString())
                                            .enqueue(new Callback<TutorEditCourseDetailModel>() {
                                                @Override
                                                public final void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                                    // On success the screen reloads the whole exam list
                                                    // instead of updating this row. The cast requires
                                                    // the adapter's context to be a TutorCreateExam, or
                                                    // a ClassCastException is thrown.
                                                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                                                        ((TutorCreateExam) adapter.context).loadExams();
                                                    }
                                                }

                                                @Override
                                                public final void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {
                                                    Toast.makeText(adapter.context, "Could not update the exam title", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }
                            }
                    ).setNegativeButton("Cancel", new ExamCancelDialogListener());
                    AlertDialog alert =
                            builder.create();
                    alert.show();
                } else {
                    // Unknown item ids return false, which leaves the click unhandled; both
                    // handled branches fall through to return true.
                    return false;
                }
                return true;
            }
        };
        dropDownMenu.setOnMenuItemClickListener(itemClickListener);
        dropDownMenu.show();
    }

}
