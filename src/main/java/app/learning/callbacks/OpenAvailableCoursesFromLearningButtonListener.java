/*
 * Button listener on LearningActivity that starts AvailableCourses. The activity held in the field
 * builds the Intent and launches it. No extras are attached, so AvailableCourses opens without any
 * category or course passed in.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.LearningActivity;

public final class OpenAvailableCoursesFromLearningButtonListener implements View.OnClickListener {

    public final LearningActivity learningActivity;

    public OpenAvailableCoursesFromLearningButtonListener(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public final void onClick(View v) {
        learningActivity.startActivity(new Intent(learningActivity, AvailableCourses.class));
    }
}
