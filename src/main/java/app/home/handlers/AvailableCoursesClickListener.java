/*
 * Click handler that opens AvailableCourses from MainActivity; the caller is not finished, so Back
 * returns to it.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.AvailableCourses;

public final class AvailableCoursesClickListener implements View.OnClickListener {
    /**
     * Serves as both launch context and starter.
     */
    public final MainActivity activity;

    public AvailableCoursesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AvailableCourses.class));

    }
}
