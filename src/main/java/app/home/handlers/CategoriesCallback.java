/*
 * Handles the reply to a learning-categories request by refilling the main activity's shared
 * category list and binding a fresh adapter to its category view. Only a successful HTTP reply
 * whose success field equals "1", ignoring case, changes anything; other replies and failures
 * leave the list and the view as they were.
 */
package app.home.handlers;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import app.learning.adapter.CategoryAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoriesCallback implements Callback<Categories> {
    public final MainActivity activity;

    public CategoriesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Categories> call, Response<Categories> response) {
        // Both checks must pass, so a 200 reply whose success field is "0" is ignored.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<CategoriesItem> itemList = response.body().getData();
            // Clearing first means a repeated response replaces the list instead of appending to
            // it. An empty result sets an adapter over the empty list.
            this.activity.learningCategoryItems.clear();
            this.activity.learningCategoryItems.addAll(itemList);
            if (this.activity.learningCategoryItems != null) {
                this.activity.categoryList.setAdapter(new CategoryAdapter2(this.activity, this.activity.learningCategoryItems));
            }
        }
    }

    @Override
    public final void onFailure(Call<Categories> call, Throwable t) {
    }
}
