/*
 * Retrofit callback for the top-categories request. When the reply carries success "1", it
 * replaces the contents of TopCategory's shared categories list and binds it through a new
 * CategoryAdapter3. The progress bar is hidden on every reply and on failure.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.TopCategory;
import app.learning.adapter.CategoryAdapter3;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the top categories into TopCategory; a network failure leaves the progress bar showing.
 */
public final class CategoryCallback implements Callback<Categories> {
    public final TopCategory topCategory;

    public CategoryCallback(TopCategory topCategory) {
        this.topCategory = topCategory;
    }

    @Override
    public final void onResponse(Call<Categories> call, Response<Categories> response) {
        // Hidden before any check, so an error status or a success flag other than "1" ends the
        // loading state and leaves the list unchanged.
        topCategory.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> categoriesItems = response.body().getData();
                // Clearing and refilling keeps the same list object that TopCategory and its
                // adapter share.
                topCategory.categories.clear();
                topCategory.categories.addAll(categoriesItems);
                // A non-empty result always gets a fresh adapter. An empty result only notifies an
                // adapter from an earlier load, so it shows zero rows; if there was no earlier
                // load, nothing is bound.
                if (topCategory.categories.size() > 0) {
                    topCategory.adapter = new CategoryAdapter3(topCategory, topCategory.categories);
                    topCategory.categoryList.setAdapter(topCategory.adapter);
                } else if (topCategory.adapter != null) {
                    topCategory.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<Categories> call, Throwable t) {
        topCategory.progressBar.setVisibility(View.GONE);
    }
}
