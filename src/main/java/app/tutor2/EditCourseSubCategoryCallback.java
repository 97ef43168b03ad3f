/*
 * Fills the edit-course screen's subcategory spinner from a subcategory reply, in the same way as
 * the category callback. A successful reply whose success field is "1" replaces the activity's
 * subCategories reference with the returned list. It then builds a spinner adapter of their names
 * in list order, with the double-line dropdown layout and the course field as context. Failures
 * show no message.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorEditCourse;
import com.zalririx.vcec.model.Learning.ElearnSubCategory;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditCourseSubCategoryCallback implements Callback<ElearnSubCategory> {

    public final TutorEditCourse activity;

    public EditCourseSubCategoryCallback(final TutorEditCourse activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<ElearnSubCategory> call, final Response<ElearnSubCategory> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<ElearnSubCategoryData> subCategoryData = response.body().getData();
                // The list is kept by reference, so spinner position i matches
                // subCategories.get(i). When data is null or empty, the earlier spinner adapter
                // stays in place.
                activity.subCategories = subCategoryData;

                if (activity.subCategories != null && activity.subCategories.size() > 0) {
                    String category[] = new String[activity.subCategories.size()];
                    for (int i = 0; i < activity.subCategories.size(); i++) {
                        category[i] = activity.subCategories.get(i).getName();
                        ArrayAdapter<String> courseCategoryAdapter = new ArrayAdapter<>(activity.course,
                                android.R.layout.simple_spinner_dropdown_item, category);
                        courseCategoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        activity.subCategorySpinner.setAdapter(courseCategoryAdapter);
                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<ElearnSubCategory> call, Throwable t) {

    }
}
