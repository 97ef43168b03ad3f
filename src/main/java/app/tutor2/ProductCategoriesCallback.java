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

/**
 * Loads product categories into the add-product category spinner.
 */
public final class ProductCategoriesCallback implements Callback<Categories> {
    public final PelmeRiaAdd owner;

    public ProductCategoriesCallback(PelmeRiaAdd pelmeRiaAdd) {
        this.owner = pelmeRiaAdd;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<Categories> call, Response<Categories> response) {
        // The spinner changes only for an HTTP success whose success flag equals "1", ignoring
        // case.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<CategoriesItem> data = response.body().getData();
            PelmeRiaAdd pelmeRiaAdd = this.owner;
            // The field now refers to the response list itself. Spinner position i therefore
            // matches categories.get(i).
            pelmeRiaAdd.categories = data;
            if (pelmeRiaAdd.categories != null && pelmeRiaAdd.categories.size() > 0) {
                // The names array is sized to the category count, so each name keeps its list
                // index.
                String[] strArr = new String[pelmeRiaAdd.categories.size()];
                for (int i = 0; i < pelmeRiaAdd.categories.size(); i++) {
                    strArr[i] = pelmeRiaAdd.categories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(pelmeRiaAdd.self, 17367049, strArr);
                    arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    pelmeRiaAdd.categorySpinner.setAdapter(arrayAdapter);
                }
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<Categories> call, Throwable t) {
    }
}
