/*
 * Retrofit callback that fills the recommended section of the sub-category screen. When the
 * success flag is "1" it refills recommendedItems. It then either sets a RecommendedCourseAdapter
 * on recommendedList and shows the section, or hides the section when no items came back. This
 * callback shows no progress bar. A non-"1" flag, a non-2xx status or a failure leaves the section
 * as it was.
 */
package app.learning.callbacks;

import android.view.View;

import adapters.RecommendedCourseAdapter;

import com.zalririx.vcec.activities.learning.LearningSubCategory;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;
import com.zalririx.vcec.model.Learning.RecommendedCouses;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubCategoryRecommendedCallback implements Callback<RecommendedCouses> {

    public final LearningSubCategory subCategory;

    public SubCategoryRecommendedCallback(LearningSubCategory category) {
        this.subCategory = category;
    }


    @Override
    public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<RecommendedCourseItem> list = response.body().getData();
                subCategory.recommendedItems.clear();
                // Refilling in place keeps the screen's recommendedItems object, which is the list
                // handed to the adapter below.
                subCategory.recommendedItems.addAll(list);
                if (subCategory.recommendedItems != null) {
                    if (subCategory.recommendedItems.size() > 0) {
                        RecommendedCourseAdapter courseAdapter = new RecommendedCourseAdapter(subCategory, subCategory.recommendedItems);
                        subCategory.recommendedList.setAdapter(courseAdapter);
                        // The section is made visible only after its adapter is set, so it never
                        // appears without rows.
                        subCategory.recommendedLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty result hides the whole section but keeps whatever adapter was
                        // set before.
                        subCategory.recommendedLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public void onFailure(Call<RecommendedCouses> call, Throwable t) {

    }
}
