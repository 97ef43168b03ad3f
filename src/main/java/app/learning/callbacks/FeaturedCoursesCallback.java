/*
 * Fills LearningActivity's featured-course strip from a Retrofit reply. It needs an HTTP success
 * whose body success flag equals "1", ignoring case. Then the shared featuredItems list is
 * refilled in place and a new FeaturedCourseAdapter is bound to sviewingList. viewingContainer is
 * then shown. Any other reply, or a failed call, leaves the list, adapter and container as they
 * were.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.LearningActivity;
import app.learning.adapter.FeaturedCourseAdapter;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedCoursesCallback implements Callback<FeaturedCourse> {

    public final LearningActivity learningActivity;

    public FeaturedCoursesCallback(LearningActivity activity) {
        this.learningActivity = activity;
    }

    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<FeaturedCourseItem> featuredCourseItemList = response.body().getData();
                // Clearing and refilling keeps the same list object that the activity holds,
                // rather than replacing it.
                learningActivity.featuredItems.clear();
                learningActivity.featuredItems.addAll(featuredCourseItemList);
                if (learningActivity.featuredItems != null && learningActivity.featuredItems.size() > 0) {
                    FeaturedCourseAdapter featuredCourseAdapter = new FeaturedCourseAdapter(learningActivity, learningActivity.featuredItems);
                    learningActivity.sviewingList.setAdapter(featuredCourseAdapter);
                    // Shown again here, so a strip hidden by an earlier empty reply reappears once
                    // items arrive.
                    learningActivity.viewingContainer.setVisibility(View.VISIBLE);
                } else {
                    // No featured items: the whole viewing container is hidden until items come
                    // back.
                    learningActivity.viewingContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A network failure is ignored; whatever the strip last showed stays on screen.
     */
    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {

    }
}
