/*
 * Fills the category spinner on the PelmeRiaAdd screen from a categories reply. When the reply is
 * successful with success flag "1", the owner's categories field is pointed at the returned list
 * itself and each item's name is bound to categorySpinner, with the owner's self as context. Other
 * replies and failures change nothing.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductCategoriesCallback implements Callback<Categories> {
    public final PelmeRiaAdd owner;

    public ProductCategoriesCallback(PelmeRiaAdd pelmeRiaAdd) {
        this.owner = pelmeRiaAdd;
    }

    @Override
    public final void onResponse(Call<Categories> call, Response<Categories> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<CategoriesItem> data = response.body().getData();
            // The field now refers to the response's list and replaces any earlier one. A null
            // data list leaves categories null and skips the spinner.
            owner.categories = data;
            if (owner.categories != null && owner.categories.size() > 0) {
                String[] names = new String[owner.categories.size()];
                // names stays aligned with categories, so spinner position i maps to categories
                // item i. A new adapter is set on each pass, and the last one carries every name.
                for (int i = 0; i < owner.categories.size(); i++) {
                    names[i] = owner.categories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(owner.self, android.R.layout.simple_spinner_dropdown_item, names);
                    arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    owner.categorySpinner.setAdapter(arrayAdapter);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<Categories> call, Throwable t) {
    }
}
