/*
 * Click handler that opens StudentLogin from MainActivity; the caller is not finished, so Back
 * returns to it.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;

public final class StudentLoginClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StudentLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is both the intent's context and the starter.
        activity.startActivity(new Intent(activity, StudentLogin.class));

    }
}
