/*
 * Click listener that starts AvailableCourses from LearningActivity. It uses the stored activity
 * both as the Intent context and as the starter. It passes no extras, so the opened list receives
 * no category, course or search value.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.LearningActivity;

public final class OpenAvailableCoursesFromLearningClickListener implements View.OnClickListener {

    public final LearningActivity learningActivity;

    public OpenAvailableCoursesFromLearningClickListener(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public final void onClick(View v) {
        learningActivity.startActivity(new Intent(learningActivity, AvailableCourses.class));
    }
}
