/*
 * Retrofit callback for the tutor's course list. On HTTP success it hides the progress bar. When
 * the success flag is "1", it refills the section's courseItems and binds them through a new
 * RecommendedCourseAdapter, or hides recommendedLayout when the list is empty.
 */
package app.learning.callbacks;

import android.view.View;

import app.learning.adapter.RecommendedCourseAdapter;

import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;
import com.zalririx.vcec.model.Learning.RecommendedCouses;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of the tutor dashboard chain. It lists the tutor's courses under "Courses From" and
 * hides that section when the tutor has none.
 */
public final class TutorCourseStatsCallback implements Callback<RecommendedCouses> {

    public final TutorProfileSection section;

    public TutorCourseStatsCallback(TutorProfileSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {
        if (response.isSuccessful()) {
            // Hidden only inside the HTTP-success branch, so an error status or onFailure leaves
            // the progress bar visible.
            section.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<RecommendedCourseItem> list = response.body().getData();
                // Reuses the section's list, which is then handed to the adapter.
                section.courseItems.clear();
                section.courseItems.addAll(list);
                if (section.courseItems.size() > 0) {
                    RecommendedCourseAdapter adapter = new RecommendedCourseAdapter(section, section.courseItems);
                    section.courseList.setAdapter(adapter);
                } else {
                    // Zero courses hides the whole section instead of showing an empty list.
                    section.recommendedLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<RecommendedCouses> call, Throwable t) {

    }
}
