package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ContactUs;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Student dashboard contact click listener
 * Handles contact button click events
 */
public final class StudentDashboardContactClickListener implements View.OnClickListener {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardContactClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    /**
     * Opens ContactUs over the dashboard without finishing it.
     */
    @Override
    public void onClick(View v) {
        // Navigate to contact activity
        dashboardActivity.startActivity(new Intent(dashboardActivity, ContactUs.class));
    }
}
