/*
 * Click listener that starts the AvailableCourses activity from the learning screen each time the
 * bound view is clicked.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.LearningActivity;

public final class OpenAvailableCoursesClickListener implements View.OnClickListener {

    public final LearningActivity activity;

    public OpenAvailableCoursesClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extras are attached, so the opened screen receives nothing from the Intent but its
        // target class.
        activity.startActivity(new Intent(activity, AvailableCourses.class));
    }
}
