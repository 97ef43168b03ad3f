/*
 * Fills LearningSubCategory's category list and then chains the next request. On a successful
 * reply with success "1", subCategoryItems is refilled in place. A non-empty list gets a new
 * SubCategoryAdapter, and only then is getRecommendedCourses enqueued with a
 * SubCategoryRecommendedCallback. Recommended courses therefore load after the sub-categories, and
 * only when some exist.
 */
package app.learning.callbacks;

import com.zalririx.vcec.activities.learning.LearningSubCategory;
import app.api.ApiClient;
import app.learning.adapter.SubCategoryAdapter;
import com.zalririx.vcec.model.Learning.ElearnSubCategory;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubCategoryCallback implements Callback<ElearnSubCategory> {
    public final LearningSubCategory learningSubCategory;

    public SubCategoryCallback(LearningSubCategory learningSubCategory) {
        this.learningSubCategory = learningSubCategory;
    }

    @Override
    public void onResponse(Call<ElearnSubCategory> call, Response<ElearnSubCategory> response) {
        if (response.isSuccessful() && (response.body()).getSuccess()
                .equalsIgnoreCase("1")) {
            List<ElearnSubCategoryData> eLearning = (response.body()).getData();
            // Refilled in place, so the activity's field and the new adapter refer to one list
            // object.
            learningSubCategory.subCategoryItems.clear();
            learningSubCategory.subCategoryItems.addAll(eLearning);
            if (learningSubCategory.subCategoryItems != null && learningSubCategory.subCategoryItems.size() > 0) {
                SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(learningSubCategory, learningSubCategory.subCategoryItems);
                learningSubCategory.categoryList.setAdapter(subCategoryAdapter);
                // Chained here rather than started alongside, so an empty or failed sub-category
                // reply never starts this request.
                ApiClient.getInstance().getRecommendedCourses().enqueue(new SubCategoryRecommendedCallback(learningSubCategory));
            } else if (learningSubCategory.categoryList.getAdapter() != null) {
                learningSubCategory.categoryList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures are dropped, and the recommended-courses request is not started.
     */
    @Override
    public void onFailure(Call<ElearnSubCategory> call, Throwable t) {
    }

}
