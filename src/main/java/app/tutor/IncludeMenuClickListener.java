/*
 * Runs the edit and delete menu for one FAQ entry in a course's FAQ list, using a popup anchored
 * at the row's menu view. Edit opens a non-cancelable dialog prefilled with the entry's title and
 * message and sends the changed text to the server. After a successful edit, the hosting
 * TutorCourseFaq reloads its topics. Delete asks the server to remove the entry and, on success,
 * drops it from the adapter's list and notifies the RecyclerView. Both requests run asynchronously
 * and report network failures with a toast.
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
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseFaq;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IncludeMenuClickListener implements View.OnClickListener {
    /**
     * Its context must be a TutorCourseFaq, because a successful edit casts it to that activity to
     * reload the list.
     */
    public final TutorCourseFaqAdapter adapter;
    public final TutorCourseFaqAdapter.TutorCourseFaqViewHolder holder;
    public final TutorAddCourseIncludeModelItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.menuView);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Delete skips this block and reaches the request below; edit builds the dialog;
                // any other id returns false, so the selection is left unhandled.
                if (itemId != R.id.delete) {
                    if (itemId != R.id.edit) {
                        return false;
                    }
                    // Inflated with a null parent because the dialog, not an existing view
                    // hierarchy, hosts the view.
                    View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.layout_add_course_topic_faq_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    builder.setView(dialogView);
                    final EditText titleInput = (EditText) dialogView.findViewById(R.id.title);
                    final EditText messageInput = (EditText) dialogView.findViewById(R.id.message);
                    // Because the fields are prefilled, pressing Submit without changes sends the
                    // current values back.
                    titleInput.setText(item.getTitle());
                    messageInput.setText(item.getMessage());
                    // dialog is not cancelable
                    builder.setCancelable(false);
                    // The fields are read only when Submit is pressed, so the request carries
                    // whatever the user typed, including empty text.
                    builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            ApiClient.getService().editTutorCourseFaq(item.getId(), titleInput.getText().toString(), messageInput.getText().toString()).enqueue(new Callback<TutorEditCourseDetailModel>() {
                                @Override
                                public final void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                    // On success the whole list is reloaded through the activity
                                    // rather than patched row by row; other responses change
                                    // nothing and show no message.
                                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                                        ((TutorCourseFaq) adapter.context).loadTopics();
                                    }
                                }

                                @Override
                                public final void onFailure(Call<TutorEditCourseDetailModel> call, Throwable th) {
                                    Toast.makeText(adapter.context, "Could not save the edit", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    // Cancel only closes the dialog and sends nothing.
                    builder.setNegativeButton("Cancel", new IncludeDialogCancelListener());
                    builder.create().show();
                    return true;
                }
                // The delete request is sent as soon as the entry is chosen, with no confirmation
                // step.
                ApiClient.getService().deleteTutorFaq(item.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                    @Override
                    public final void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                            // The adapter's own list is changed in place, so the RecyclerView
                            // reads the shortened list on its next layout.
                            List<TutorAddCourseIncludeModelItem> faqItems = adapter.faqItems;
                            int index = faqItems.indexOf(item);
                            // The entry's current index is looked up, and nothing is removed if
                            // it is no longer in the list.
                            if (index >= 0) {
                                faqItems.remove(index);
                                // notifyItemRemoved animates the row away, and the range change
                                // then rebinds the later rows so their listeners capture their new
                                // positions. For example, deleting index 1 from five entries
                                // leaves four and rebinds from index 1 onward.
                                adapter.notifyItemRemoved(index);
                                adapter.notifyItemRangeChanged(index, faqItems.size());
                            }
                        }
                    }

                    // On a failure the entry stays in the list and a message is shown.
                    @Override
                    public final void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable th) {
                        Toast.makeText(adapter.context, "Could not delete the entry", Toast.LENGTH_SHORT).show();
                    }
                });
                // Returns true at once; the outcome of the delete arrives later in the callback.
                return true;
            }
        });
        popupMenu.show();
    }

    public IncludeMenuClickListener(TutorCourseFaqAdapter adapter, TutorCourseFaqAdapter.TutorCourseFaqViewHolder holder, TutorAddCourseIncludeModelItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }
}
