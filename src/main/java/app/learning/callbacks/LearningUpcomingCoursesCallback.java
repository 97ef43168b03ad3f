/*
 * Shows upcoming courses on the learning screen when the status is 2xx and the success flag is
 * "1". The data replaces activity.upcomingItems. A RecentCourseAdapter over that list goes to
 * upcomingList and upcomingContainer is shown, or the container is hidden when the list is empty.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.LearningActivity;
import app.learning.adapter.RecentCourseAdapter;
import com.zalririx.vcec.model.Learning.UpcomingCourse;
import com.zalririx.vcec.model.Learning.UpcomingCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads upcoming courses into upcomingList, replacing activity.upcomingItems on each successful
 * response.
 */
public final class LearningUpcomingCoursesCallback implements Callback<UpcomingCourse> {

    public final LearningActivity activity;

    public LearningUpcomingCoursesCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UpcomingCourse> call, Response<UpcomingCourse> response) {
        if (response.isSuccessful()) {

            // Other flags, compared ignoring case, leave the list and the container unchanged.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<UpcomingCourseItem> res = response.body().getData();

                // Clear then add, so each response fully replaces the earlier courses.
                activity.upcomingItems.clear();
                activity.upcomingItems.addAll(res);


                if (activity.upcomingItems != null && activity.upcomingItems.size() > 0) {
                    // The adapter is given the activity and the shared list.
                    RecentCourseAdapter rvv = new RecentCourseAdapter(activity, activity.upcomingItems);
                    activity.upcomingList.setAdapter(rvv);
                    // Shown on every non-empty result, so the section comes back after an empty
                    // response hid it.
                    activity.upcomingContainer.setVisibility(View.VISIBLE);
                } else {
                    // An empty result hides the whole upcoming section.
                    activity.upcomingContainer.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Failed requests are ignored.
     */
    @Override
    public void onFailure(Call<UpcomingCourse> call, Throwable t) {

    }
}
