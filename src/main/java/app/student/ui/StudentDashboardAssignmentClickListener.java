/*
 * Click listener a StudentDashboard sets on a view. It starts CourseAssignment with no extras,
 * leaving the dashboard below it on the back stack.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.CourseAssignment;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens the student's assignments (CourseAssignment) over the dashboard.
 */
public final class StudentDashboardAssignmentClickListener implements View.OnClickListener {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardAssignmentClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // An explicit intent with the dashboard as the context.
        dashboardActivity.startActivity(new Intent(dashboardActivity, CourseAssignment.class));
    }
}
