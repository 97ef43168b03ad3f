/*
 * Opens the notifications screen when the dashboard's notification control is tapped, using the
 * dashboard as both the launch context and the intent's source.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.NotificationActivity;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Student dashboard notification click listener
 * Handles notification button click events
 */
public final class StudentDashboardNotificationClickListener implements View.OnClickListener {
    /**
     * Dashboard this listener starts from, held for the listener's lifetime.
     */
    public final StudentDashboard dashboardActivity;

    public StudentDashboardNotificationClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Navigate to notifications activity
        dashboardActivity.startActivity(new Intent(dashboardActivity, NotificationActivity.class));
    }
}
