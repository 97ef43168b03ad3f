/*
 * Click listener that opens AvailableCourses from LearningActivity. The stored activity serves as
 * both the Intent context and the caller of startActivity. The Intent carries no extras, so the
 * next screen receives no filter.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.LearningActivity;

public final class OpenAvailableCoursesFromHomeClickListener implements View.OnClickListener {

    public final LearningActivity learningActivity;

    public OpenAvailableCoursesFromHomeClickListener(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public final void onClick(View view) {
        learningActivity.startActivity(new Intent(learningActivity, AvailableCourses.class));
    }
}
