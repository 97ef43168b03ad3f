/*
 * Logs the tutor out from TutorDashboard by clearing the saved login flag, then opens TutorLogin
 * as the root of a fresh task.
 */
package app.tutor2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;

public final class LogoutClickListener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public LogoutClickListener(TutorDashboard tutorDashboard) {
        this.dashboard = tutorDashboard;
    }

    @Override
    public void onClick(View view) {
        // Only isUserLogin is removed, and commit writes synchronously before
        // TutorLogin starts.
        SharedPreferences.Editor editor = dashboard.getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).edit();
        editor.remove("isUserLogin");
        editor.commit();
        // NEW_TASK with CLEAR_TASK finishes every activity in the current task, the dashboard
        // included, so Back cannot return to a logged-in screen.
        dashboard.startActivity(new Intent(dashboard, TutorLogin.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
