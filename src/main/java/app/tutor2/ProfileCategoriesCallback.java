/*
 * Fills the tutor profile screen's category spinner from a categories reply. A successful reply
 * whose success field is "1" replaces the profile's categoryItems list with the returned
 * categories. It then builds a spinner adapter of their names, in list order, with the double-line
 * dropdown layout and the profileActivity field as context. Other replies and failures leave the
 * list and spinner untouched and show nothing.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCategoriesCallback implements Callback<Categories> {

    public final TutorProfile profile;

    public ProfileCategoriesCallback(final TutorProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(final Call<Categories> call, final Response<Categories> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> categoriesItems = response.body().getData();
                // Clear then addAll keeps the same list object, so spinner position i matches
                // categoryItems.get(i) for any code that holds that list.
                profile.categoryItems.clear();
                profile.categoryItems.addAll(categoriesItems);
                if (profile.categoryItems != null && profile.categoryItems.size() > 0) {
                    String category[] = new String[profile.categoryItems.size()];
                    for (int i = 0; i < profile.categoryItems.size(); i++) {
                        category[i] = profile.categoryItems.get(i).getName();
                        ArrayAdapter<String> courseCategoryAdapter = new ArrayAdapter<>(profile  .profileActivity,
                                android.R.layout.simple_spinner_dropdown_item, category);
                        courseCategoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        profile.categorySpinner.setAdapter(courseCategoryAdapter);
                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {
    }
}
