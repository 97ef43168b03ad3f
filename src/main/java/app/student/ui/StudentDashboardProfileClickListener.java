package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentProfile;

/**
 * Student dashboard profile click listener
 * Handles profile button click events
 */
public final class StudentDashboardProfileClickListener implements View.OnClickListener {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardProfileClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    /**
     * This StudentProfile is the activity class, not the response model of the same name.
     */
    @Override
    public void onClick(View v) {
        // Navigate to profile activity
        dashboardActivity.startActivity(new Intent(dashboardActivity, StudentProfile.class));
    }
}
