/*
 * Click handler that starts StudentCourseDashboard from the StudentDashboard it was built with,
 * the same target as the course button. The dashboard is both the context and the caller, so the
 * screen opens on top of it.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentCourseDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens the student's courses (StudentCourseDashboard), as the home drawer's exam entry does.
 */
public final class StudentDashboardTestClickListener implements View.OnClickListener {
    /**
     * Kept from construction so that each click starts the screen from the same dashboard.
     */
    public final StudentDashboard dashboardActivity;

    public StudentDashboardTestClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        dashboardActivity.startActivity(new Intent(dashboardActivity, StudentCourseDashboard.class));
    }
}
