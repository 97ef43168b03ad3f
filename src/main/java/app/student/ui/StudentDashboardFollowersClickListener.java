/*
 * Click handler that starts TutorFollowerList from the StudentDashboard it was built with. That
 * activity is both the intent's context and the caller, so the list opens on top of the dashboard.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.TutorFollowerList;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens the tutors the student follows (TutorFollowerList) over the dashboard.
 */
public final class StudentDashboardFollowersClickListener implements View.OnClickListener {
    /**
     * Kept from construction so that each click starts the list from the same dashboard.
     */
    public final StudentDashboard dashboardActivity;

    public StudentDashboardFollowersClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        dashboardActivity.startActivity(new Intent(dashboardActivity, TutorFollowerList.class));
    }
}
