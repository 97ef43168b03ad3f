package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentFaq;

/**
 * Student dashboard FAQ click listener
 * Handles FAQ button click events
 */
public final class StudentDashboardFaqClickListener implements View.OnClickListener {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardFaqClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    /**
     * Opens StudentFaq over the dashboard, which stays on the back stack.
     */
    @Override
    public void onClick(View v) {
        // Navigate to FAQ activity
        dashboardActivity.startActivity(new Intent(dashboardActivity, StudentFaq.class));
    }
}
