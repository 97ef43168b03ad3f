/*
 * Fills the category spinner on a tutor bio screen from a categories reply. When the reply is
 * successful and its success flag is "1", the owner's shared categories list is replaced by the
 * returned items and their names are bound to categorySpinner. A failed call, or a reply with any
 * other flag, leaves the screen unchanged.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorBio;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BioCategoriesCallback implements Callback<Categories> {
    /**
     * Screen whose categories list, activity and categorySpinner this callback updates.
     */
    public final TutorBio owner;

    public BioCategoriesCallback(TutorBio tutorBio) {
        this.owner = tutorBio;
    }

    @Override
    public final void onResponse(Call<Categories> call, Response<Categories> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<CategoriesItem> data = response.body().getData();
            owner.categories.clear();
            owner.categories.addAll(data);
            if (owner.categories != null && owner.categories.size() > 0) {
                // The array has the same length as categories, so spinner position i shows the name
                // of categories item i.
                String[] names = new String[owner.categories.size()];
                // Each pass builds and sets a new adapter over the same names array. After the
                // last pass the spinner shows every name; for example, three items give three
                // adapters, and the third shows all three names.
                for (int i = 0; i < owner.categories.size(); i++) {
                    names[i] = owner.categories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(owner.activity, android.R.layout.simple_spinner_dropdown_item, names);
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
