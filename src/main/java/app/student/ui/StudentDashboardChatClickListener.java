/*
 * Click listener a StudentDashboard sets on a view. It starts TutorLiveChat with no extras,
 * leaving the dashboard below it on the back stack.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;

/**
 * Opens the live chat (TutorLiveChat) over the dashboard.
 */
public final class StudentDashboardChatClickListener implements View.OnClickListener {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardChatClickListener(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // An explicit intent with the dashboard as the context.
        dashboardActivity.startActivity(new Intent(dashboardActivity, TutorLiveChat.class));
    }
}
