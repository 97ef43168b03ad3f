/*
 * Fills the sub-category spinner on the PelmeRiaAdd screen once a sub-category list arrives. A
 * successful reply with success flag "1" makes the owner's subCategories field refer to the
 * returned list and binds each item's name to subCategorySpinner, with the owner's self as
 * context. Other replies and failures leave the spinner as it was.
 */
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

public final class ProductSubCategoryCallback implements Callback<ElearnSubCategory> {
    public final PelmeRiaAdd owner;

    public ProductSubCategoryCallback(PelmeRiaAdd pelmeRiaAdd) {
        this.owner = pelmeRiaAdd;
    }

    @Override
    public final void onResponse(Call<ElearnSubCategory> call, Response<ElearnSubCategory> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ElearnSubCategoryData> data = response.body().getData();
            // Replacing the reference drops the previous category's sub-categories, so lookups by
            // spinner position use only this list.
            owner.subCategories = data;
            if (owner.subCategories != null && owner.subCategories.size() > 0) {
                String[] names = new String[owner.subCategories.size()];
                // names[i] holds the name of subCategories item i. For example, two items give two
                // adapters, and the second shows both names.
                for (int i = 0; i < owner.subCategories.size(); i++) {
                    names[i] = owner.subCategories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(owner.self, android.R.layout.simple_spinner_dropdown_item, names);
                    arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    owner.subCategorySpinner.setAdapter(arrayAdapter);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ElearnSubCategory> call, Throwable t) {
    }
}
