/*
 * Refills the main activity's recommended-course list from a reply and shows or hides the whole
 * recommended section by whether courses came back. The reply counts only when the HTTP call
 * succeeds and its success field equals "1", ignoring case; failures do nothing, so the section
 * keeps its last state.
 */
package app.home.handlers;

import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;
import com.zalririx.vcec.model.Learning.RecommendedCouses;

import java.util.List;

import adapters.RecommendedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RecommendedCoursesCallback implements Callback<RecommendedCouses> {
    public final MainActivity activity;

    public RecommendedCoursesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<RecommendedCourseItem> itemList = response.body().getData();
            // Clearing before adding makes each reply replace the list; the new adapter reads this
            // same shared list.
            this.activity.recommendedCourseItems.clear();
            this.activity.recommendedCourseItems.addAll(itemList);
            // A non-empty result gets a new adapter and shows the section again. An empty one
            // hides the whole recommended section.
            if (this.activity.recommendedCourseItems != null && this.activity.recommendedCourseItems.size() > 0) {
                this.activity.recommendedList.setAdapter(new RecommendedCourseAdapter(this.activity, this.activity.recommendedCourseItems));
                this.activity.recommendedCoursesLayout.setVisibility(View.VISIBLE);
            } else {
                this.activity.recommendedCoursesLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<RecommendedCouses> call, Throwable t) {
    }
}
