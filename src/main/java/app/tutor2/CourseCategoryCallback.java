/*
 * Retrofit callback for the course sub-category request. When the HTTP call succeeds and the
 * body's success flag is "1", it stores the returned list on the TutorCourseAdd screen and fills
 * that screen's sub-category spinner with the names in list order. Any other success flag, an
 * empty list or a network failure leaves the spinner untouched and shows no message.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.zalririx.vcec.model.Learning.ElearnSubCategory;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseCategoryCallback
        implements Callback<ElearnSubCategory> {

    private final TutorCourseAdd activity;

    public CourseCategoryCallback(final TutorCourseAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ElearnSubCategory> call,
                           Response<ElearnSubCategory> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<ElearnSubCategoryData> data = response.body().getData();
                // Assigned before the null check, so a null or empty list still replaces whatever
                // subCategories held before.
                activity.subCategories = data;

                if (activity.subCategories != null && activity.subCategories.size() > 0) {
                    // The array has the list's size, so spinner position j matches list index j;
                    // for example, three entries give positions 0 to 2.
                    String[] categoryArray = new String[activity.subCategories.size()];
                    for (int j = 0; j < activity.subCategories.size(); j++) {

                        String categoryName = activity.subCategories.get(j).getName();

                        categoryArray[j] = categoryName;
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                                activity.activity,
                                android.R.layout.simple_spinner_dropdown_item, categoryArray);
                        // Drop-down rows use the app's double-line layout, while the closed
                        // spinner keeps the platform drop-down item layout passed to the
                        // constructor.
                        dataAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        activity.subCategorySpinner.setAdapter(dataAdapter);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ElearnSubCategory> call,
                          Throwable t) {
    }
}
