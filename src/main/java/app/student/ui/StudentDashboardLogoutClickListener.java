package app.student.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

import app.home.handlers.GetStartedActivity;

/**
 * Logs the student out as the account screen does: removes the isUserLogin key from the
 * studentLogin preferences, then opens the start screen.
 */
public final class StudentDashboardLogoutClickListener implements View.OnClickListener {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardLogoutClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor prefs = dashboardActivity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit();
        prefs.remove("isUserLogin");
        prefs.commit();
        dashboardActivity.startActivity(new Intent(dashboardActivity, GetStartedActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
