/*
 * Opens the student course dashboard on each tap; it starts the same screen as the dashboard link
 * listener, so either view leads to the one dashboard.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.Student.StudentCourseDashboard;

public final class CourseDashboardButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public CourseDashboardButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, StudentCourseDashboard.class));
    }
}
