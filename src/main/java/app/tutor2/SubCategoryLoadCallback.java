/*
 * Retrofit callback that stores the sub-categories returned for PelmeRiaEdit and shows their names
 * in its spinner; it mirrors CategoryLoadCallback, with the same handling of the success flag and
 * of empty data.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaEdit;
import com.zalririx.vcec.model.Learning.ElearnSubCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the sub-category spinner of PelmeRiaEdit from the server response. Network failures
 * are ignored and leave the spinner as it was.
 */
public final class SubCategoryLoadCallback implements Callback<ElearnSubCategory> {

    public final PelmeRiaEdit edit;

    public SubCategoryLoadCallback(PelmeRiaEdit pelmeRiaEdit) {
        this.edit = pelmeRiaEdit;
    }

    @Override
    public void onFailure(Call<ElearnSubCategory> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ElearnSubCategory> call, Response<ElearnSubCategory> response) {
        // A reply counts only when HTTP succeeded and the success flag equals "1", ignoring case;
        // otherwise the stored list is left as it was.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            edit.subCategories = response.body().getData();
            // A null or empty list is still stored on the activity, but the spinner keeps its
            // previous adapter.
            if (this.edit.subCategories != null && this.edit.subCategories.size() > 0) {
                // Names keep the server's order, so spinner position i matches
                // subCategories.get(i).
                String[] names = new String[this.edit.subCategories.size()];
                for (int i = 0; i < this.edit.subCategories.size(); i++) {
                    names[i] = this.edit.subCategories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this.edit.activity, android.R.layout.simple_spinner_dropdown_item, names);
                    arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    this.edit.subCategorySpinner.setAdapter(arrayAdapter);
                }
            }
        }
    }
}
