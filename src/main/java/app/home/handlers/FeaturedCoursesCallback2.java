/*
 * Fills the main activity's featured-course list from a course reply and shows or hides the
 * featured list view by whether any items came back. Nothing happens unless the HTTP call
 * succeeded and the body's success field equals "1", ignoring case; the failure callback does
 * nothing, so the view keeps its last state.
 */
package app.home.handlers;

import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.List;

import adapters.FeaturedCourseAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedCoursesCallback2 implements Callback<FeaturedCourse> {
    public final MainActivity activity;

    public FeaturedCoursesCallback2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<FeaturedCourseItem> itemList = response.body().getData();
            // Clearing first makes a repeated reply replace the list rather than add to it; the
            // new adapter reads this same shared list.
            this.activity.featuredCourseItems.clear();
            this.activity.featuredCourseItems.addAll(itemList);
            // A non-empty result gets a new adapter and shows the list again. An empty one hides
            // the list view itself.
            if (this.activity.featuredCourseItems != null && this.activity.featuredCourseItems.size() > 0) {
                this.activity.featuredList.setAdapter(new FeaturedCourseAdapter2(this.activity, this.activity.featuredCourseItems));
                this.activity.featuredList.setVisibility(View.VISIBLE);
            } else {
                this.activity.featuredList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<FeaturedCourse> call, Throwable t) {
    }
}
