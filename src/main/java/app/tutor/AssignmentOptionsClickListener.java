/*
 * Shows a popup menu for one assignment row. Its only handled entry, delete, calls the
 * deleteTutorAssignment API with the assignment id. When the server answers successfully with data
 * "1", the assignment is removed from the adapter's shared list, and the RecyclerView is told
 * which row went and which rows after it must rebind. The listener keeps the adapter, view holder
 * and item from bind time, while the popup is built anew on every click.
 */
package app.tutor;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AssignmentOptionsClickListener implements View.OnClickListener {
    public final TutorAssignmentAdapter adapter;
    public final TutorAssignmentAdapter.AssignmentViewHolder holder;
    public final TutorCourseAssignmentModellistItem assignment;
    public final int position;

    public AssignmentOptionsClickListener(TutorAssignmentAdapter adapter, TutorAssignmentAdapter.AssignmentViewHolder holder, TutorCourseAssignmentModellistItem assignment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.assignment = assignment;
        // This is the adapter index at bind time. The delete response looks up the current
        // index instead.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The popup is anchored to this row's menu text, so it opens beside the row that was
        // tapped.
        PopupMenu popup = new PopupMenu(adapter.context, holder.menuText);
        popup.inflate(R.menu.menu_assignment);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                // Items other than delete return false, which leaves the click unconsumed.
                if (menuItem.getItemId() != R.id.delete) {
                    return false;
                }
                ApiClient.getApiService().deleteTutorAssignment(assignment.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                    @Override
                    public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                        // A failed HTTP status or data other than "1" leaves the row in place and
                        // shows no message.
                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                            List<TutorCourseAssignmentModellistItem> assignments = adapter.assignments;
                            // The current index is looked up, since earlier rows may have been
                            // removed after bind time.
                            int index = assignments.indexOf(assignment);
                            if (index >= 0) {
                                assignments.remove(index);
                                adapter.notifyItemRemoved(index);
                                // Rows from the removed index onward rebind so that their stored
                                // positions match again. With five rows and index 2 removed, the
                                // size becomes 4 and rows from 2 onward are refreshed.
                                adapter.notifyItemRangeChanged(index, assignments.size());
                            }
                        }
                    }

                    // On a network failure the row stays in the list and a message is shown.
                    @Override
                    public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                        Toast.makeText(adapter.context, "Could not delete the assignment", Toast.LENGTH_SHORT).show();
                    }
                });
                // Returning true marks the delete click as handled as soon as the request is
                // queued, before any reply arrives.
                return true;
            }
        });
        popup.show();
    }
}
