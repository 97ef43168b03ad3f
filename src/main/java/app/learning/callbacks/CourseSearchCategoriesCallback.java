package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseSearching;
import app.learning.adapter.CategoryAdapter3;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the category list for CourseSearching; a network failure hides the progress bar.
 */
public final class CourseSearchCategoriesCallback implements Callback<Categories> {
    public final CourseSearching courseSearching;

    public CourseSearchCategoriesCallback(CourseSearching courseSearching) {
        this.courseSearching = courseSearching;
    }



    @Override
    public final void onResponse(Call<Categories> call, Response<Categories> response) {
        // Hidden on any reply, before the status and flag checks, so a non-2xx or non-"1" reply
        // still removes the spinner.
        courseSearching.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> categoriesItems = response.body().getData();
                courseSearching.categoryItems.clear();
                courseSearching.categoryItems.addAll(categoriesItems);
                // An empty result sets an adapter over the empty list, so the earlier rows go.
                if (courseSearching.categoryItems != null) {
                    CategoryAdapter3 categoryAdapter = new CategoryAdapter3(courseSearching, courseSearching.categoryItems);
                    courseSearching.categoryList.setAdapter(categoryAdapter);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<Categories> call, Throwable t) {
        courseSearching.progressBar.setVisibility(View.GONE);
    }

}
