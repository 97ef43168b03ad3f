package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.zalririx.vcec.model.Learning.ElearnSubCategory;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads sub-categories into the add-product sub-category spinner.
 */
public final class ProductSubCategoryCallback implements Callback<ElearnSubCategory> {
    public final PelmeRiaAdd owner;

    public ProductSubCategoryCallback(PelmeRiaAdd pelmeRiaAdd) {
        this.owner = pelmeRiaAdd;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ElearnSubCategory> call, Response<ElearnSubCategory> response) {
        // Only an HTTP success whose success flag equals "1", ignoring case, replaces the spinner
        // contents.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ElearnSubCategoryData> data = response.body().getData();
            PelmeRiaAdd pelmeRiaAdd = this.owner;
            // The field now refers to the response list itself. Spinner position i therefore
            // matches subCategories.get(i).
            pelmeRiaAdd.subCategories = data;
            if (pelmeRiaAdd.subCategories != null && pelmeRiaAdd.subCategories.size() > 0) {
                // The array length equals the sub-category count, so each name sits at its list
                // index.
                String[] strArr = new String[pelmeRiaAdd.subCategories.size()];
                for (int i = 0; i < pelmeRiaAdd.subCategories.size(); i++) {
                    strArr[i] = pelmeRiaAdd.subCategories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(pelmeRiaAdd.self, 17367049, strArr);
                    arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    pelmeRiaAdd.subCategorySpinner.setAdapter(arrayAdapter);
                }
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ElearnSubCategory> call, Throwable t) {
    }
}
