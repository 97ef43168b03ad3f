/*
 * Loads popular courses into the learning screen's trending section, once the status is 2xx and
 * the success flag is "1". The results replace activity.popularItems and are bound through a
 * PopularCourseAdapter to trendingList. trendingContainer is shown when there are items and hidden
 * when there are none.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.LearningActivity;
import app.learning.adapter.PopularCourseAdapter;
import com.zalririx.vcec.model.Learning.PopularCourse;
import com.zalririx.vcec.model.Learning.PopularCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the trending list with popular courses, replacing activity.popularItems on each
 * successful response.
 */
public final class PopularCoursesCallback implements Callback<PopularCourse> {

    public final LearningActivity activity;

    public PopularCoursesCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PopularCourse> call, Response<PopularCourse> response) {
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<PopularCourseItem> res = response.body().getData();

                // Replacing the contents keeps repeated responses from duplicating courses.
                activity.popularItems.clear();
                activity.popularItems.addAll(res);


                if (activity.popularItems != null && activity.popularItems.size() > 0) {
                    // The adapter takes the activity and the shared popularItems list.
                    PopularCourseAdapter rvv = new PopularCourseAdapter(activity, activity.popularItems);
                    activity.trendingList.setAdapter(rvv);
                    // Visibility is set on both branches, so the container follows the latest
                    // result: shown for 4 courses, hidden for 0.
                    activity.trendingContainer.setVisibility(View.VISIBLE);
                } else {
                    activity.trendingContainer.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * A failure keeps the trending section as it was.
     */
    @Override
    public void onFailure(Call<PopularCourse> call, Throwable t) {

    }
}
