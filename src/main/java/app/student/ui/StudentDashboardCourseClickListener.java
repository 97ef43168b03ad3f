/*
 * Click handler that starts StudentCourseDashboard from the StudentDashboard it was built with.
 * That activity is both the intent's context and the caller, so the course screen opens on top of
 * the dashboard.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentCourseDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens the student's courses (StudentCourseDashboard) over the dashboard.
 */
public final class StudentDashboardCourseClickListener implements View.OnClickListener {
    /**
     * Kept from construction so that each click starts the screen from the same dashboard.
     */
    public final StudentDashboard dashboardActivity;

    public StudentDashboardCourseClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        dashboardActivity.startActivity(new Intent(dashboardActivity, StudentCourseDashboard.class));
    }
}
