/*
 * Receives the reply to the assignment list request for a CourseAssignment screen and fills that
 * screen's shared items list, recycler view and empty-state layout from it. Both callbacks hide
 * the progress bar first. Only a successful reply whose success field equals "1", compared
 * ignoring case, changes the list.
 */
package app.student.ui;

import android.view.View;

import com.zalririx.vcec.activities.learning.Student.CourseAssignment;
import com.zalririx.vcec.model.Learning.Student.MyCourseAssignment;
import com.zalririx.vcec.model.Learning.Student.MyCourseAssignmentData;

import java.util.List;

import app.learning.adapters.AssignmentAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseAssignmentCallback implements Callback<MyCourseAssignment> {
    public final CourseAssignment course_assignment;

    public CourseAssignmentCallback(CourseAssignment courseAssignment) {
        course_assignment = courseAssignment;
    }

    @Override
    public void onResponse(Call<MyCourseAssignment> call, Response<MyCourseAssignment> response) {
        // Hidden before any check, so an unsuccessful HTTP status or a success value other than
        // "1" leaves the spinner off and the old list still shown.
        course_assignment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<MyCourseAssignmentData> result = response.body().getData();
                // Clearing before addAll replaces the previous contents instead of appending to
                // them.
                course_assignment.items.clear();
                course_assignment.items.addAll(result);
                if (course_assignment.items != null && course_assignment.items.size() > 0) {
                    AssignmentAdapter adapter = new AssignmentAdapter(course_assignment, course_assignment.items);
                    course_assignment.recyclerView.setAdapter(adapter);
                    course_assignment.noDataLayout.setVisibility(View.GONE);
                } else {
                    // With zero assignments the adapter is removed and the no-data layout is shown
                    // in its place.
                    course_assignment.recyclerView.setAdapter(null);
                    course_assignment.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<MyCourseAssignment> call, Throwable t) {
        course_assignment.progressBar.setVisibility(View.GONE);
    }
}
