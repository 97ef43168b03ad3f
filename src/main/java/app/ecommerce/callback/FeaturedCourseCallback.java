/*
 * Reacts to the featured-course reply only when the status is 2xx and the flag equals "1" (any
 * letter case). Anything else, including a failed call, leaves home as it was.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import adapters.FeaturedCourseAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.searchHistory with featured courses and shows them in courseList.
 */
public final class FeaturedCourseCallback implements Callback<FeaturedCourse> {
    public final EcommerceHome home;

    public FeaturedCourseCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<FeaturedCourseItem> data = response.body().getData();
                // Clearing before adding replaces earlier results instead of appending to them. An
                // empty reply leaves searchHistory empty and skips creating an adapter, so
                // courseList keeps its current one.
                home.searchHistory.clear();
                home.searchHistory.addAll(data);
                if (home.searchHistory != null && home.searchHistory.size() > 0) {
                    FeaturedCourseAdapter adapter = new FeaturedCourseAdapter(home,home.searchHistory);
                    home.courseList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {
    }
}
