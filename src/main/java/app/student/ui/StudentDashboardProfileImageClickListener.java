/*
 * Click handler that starts StudentProfile from the StudentDashboard it was built with. That
 * activity is both the intent's context and the caller, so the profile opens on top of the
 * dashboard.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentProfile;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens StudentProfile from the toolbar's profile image, like the profile row.
 */
public final class StudentDashboardProfileImageClickListener implements View.OnClickListener {
    /**
     * Kept from construction so that each click starts the profile from the same dashboard.
     */
    public final StudentDashboard dashboardActivity;

    public StudentDashboardProfileImageClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        dashboardActivity.startActivity(new Intent(dashboardActivity, StudentProfile.class));
    }
}
