/*
 * Click listener that opens the tutor registration screen from the learning screen on each click.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.activities.learning.Tutor.TutorRegistration;

public final class OpenTutorRegistrationListener implements View.OnClickListener {

    public final LearningActivity activity;

    public OpenTutorRegistrationListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Intent carries no extras, so the registration activity receives nothing but its
        // target class.
        activity.startActivity(new Intent(activity, TutorRegistration.class));
    }
}
