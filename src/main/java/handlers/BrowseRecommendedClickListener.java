package handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.RecommendedCourses;

/**
 * "Browse" link of the home recommended section: opens the full recommended course list.
 */
public final class BrowseRecommendedClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BrowseRecommendedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, RecommendedCourses.class));
    }
}
