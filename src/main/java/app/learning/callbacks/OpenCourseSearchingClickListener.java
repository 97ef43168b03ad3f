/*
 * Click listener that opens CourseSearching from LearningActivity. The held activity builds and
 * starts the Intent. No extras are passed, so the search screen starts with no query or category
 * preset.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseSearching;
import com.zalririx.vcec.activities.learning.LearningActivity;

public final class OpenCourseSearchingClickListener implements View.OnClickListener {
    public final LearningActivity learningActivity;

    public OpenCourseSearchingClickListener(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    @Override
    public final void onClick(View v) {
        learningActivity.startActivity(new Intent(learningActivity, CourseSearching.class));
    }

}
