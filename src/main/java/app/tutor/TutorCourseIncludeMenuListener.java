/*
 * Shows an edit-or-delete popup for one course include item when its row's menu control is tapped.
 * Edit opens a dialog with the current title. On submit it posts the new title to the server and,
 * when the reply reports success, asks the include screen to reload its topics. Delete posts a
 * delete request and, on success, removes the item from the adapter's shared list and notifies the
 * adapter. Both calls are asynchronous, and their callbacks work through the adapter's context and
 * list.
 */
package app.tutor;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseInclude;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseDetailModel;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorCourseIncludeMenuListener implements View.OnClickListener {

    public final TutorCourseIncludeAdapter adapter;

    public final TutorCourseIncludeAdapter.TutorCourseIncludeViewHolder holder;
    public final TutorAddCourseIncludeModelItem item;
    /**
     * This is the position when the row was bound. The delete path below finds the current index
     * with indexOf instead.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        // Anchoring to the row's menu view makes the popup appear beside the control that was
        // tapped.
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, holder.menuView);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);
        PopupMenu.OnMenuItemClickListener listener = new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Edit is handled in this branch and delete after it. Any other menu id returns
                // false, so this listener leaves that click unhandled.
                if (itemId != R.id.delete) {
                    if (itemId != R.id.edit) {
                        return false;
                    }
                    // The view is inflated without a parent, and the dialog places it when shown.
                    final View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.layout_add_course_topic_dialog, (ViewGroup)null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context);
                    alertDialogBuilder.setView(dialogView);
                    final EditText titleInput = (EditText)dialogView.findViewById(R.id.title);
                    // The field starts with the current title, so the user edits the existing
                    // text.
                    titleInput.setText(item.getTitle());
                    // The dialog ignores back and outside taps, so only its two buttons close it.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("Submit", (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {

                            // The text is read when Submit is pressed and sent with the item's id.
                            ApiClient.getService().editTutorCourseInclude(item.getId(), titleInput.getText().toString()).enqueue(new Callback<TutorEditCourseDetailModel>() {
                                             // A network failure leaves the list unchanged and
                                             // shows a short message to the user.
                                             @Override
                                             public void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {
                                                 Toast.makeText(adapter.context, "Could not update the topic", Toast.LENGTH_SHORT).show();
                                             }

                                             @Override
                                             public void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                                 // The include screen reloads its topics only when
                                                 // the HTTP call succeeds and the data field equals
                                                 // "1". Any other reply leaves the list as it is.
                                                 if (response.isSuccessful() && response.body().getData().equals("1")) {
                                                     ((TutorCourseInclude)adapter.context).loadTopics();
                                                 }

                                             }
                                         });
                        }
                    }));
                    // Cancel just closes the dialog, and nothing is sent.
                    alertDialogBuilder.setNegativeButton("Cancel", (DialogInterface.OnClickListener)(new TutorCourseIncludeCancelListener()));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    return true;
                }
                // Delete is sent immediately with the item's id, without a confirmation step.
                ApiClient.getService().deleteTutorCourseInclude(item.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                    @Override
                    public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                        Toast.makeText(adapter.context, "Could not delete the topic", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                            // The position is looked up now, since earlier removals may have
                            // shifted it. For example, deleting row 1 of 3 moves old row 2 to position 1.
                            int removedPosition = adapter.includeItems.indexOf(item);
                            List<TutorAddCourseIncludeModelItem> items = adapter.includeItems;
                            // This check keeps remove from running when the item is no longer
                            // in the list.
                            if (removedPosition >= 0) {
                                // Removing from the list before notifying keeps the adapter's
                                // count in line with the removal notice.
                                items.remove(removedPosition);
                                adapter.notifyItemRemoved(removedPosition);
                                // Rebind the following rows so their menus hold current positions.
                                adapter.notifyItemRangeChanged(removedPosition, items.size());
                            }
                        }

                    }
                });
                // The delete tap counts as handled once the request is queued, without waiting for
                // the reply.
                return true;
            }



        };


        // The listener is set before the popup is shown, so the first tap on an item is already
        // handled.
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }

    /**
     * Stores what the popup needs: the holder for the anchor view, and the adapter for the context
     * and the shared list.
     */
    public TutorCourseIncludeMenuListener(TutorCourseIncludeAdapter adapter, TutorCourseIncludeAdapter.TutorCourseIncludeViewHolder holder, TutorAddCourseIncludeModelItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

}
