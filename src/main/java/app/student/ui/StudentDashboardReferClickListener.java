/*
 * Click handler that starts StudentRefer from the StudentDashboard it was built with. That
 * activity is both the intent's context and the caller, so the page opens on top of the dashboard.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentRefer;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens the refer-and-earn page (StudentRefer) over the dashboard.
 */
public final class StudentDashboardReferClickListener implements View.OnClickListener {
    /**
     * Kept from construction so that each click starts the page from the same dashboard.
     */
    public final StudentDashboard dashboardActivity;

    public StudentDashboardReferClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        dashboardActivity.startActivity(new Intent(dashboardActivity, StudentRefer.class));
    }
}
