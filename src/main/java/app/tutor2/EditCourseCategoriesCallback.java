/*
 * Fills the edit-course screen's category spinner from a categories reply. A successful reply
 * whose success field is "1" stores the returned list as the activity's categories. It then builds
 * a spinner adapter of the category names, in list order, with the activity's course field as the
 * adapter context. Other replies and failures leave both the spinner and categories unchanged.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorEditCourse;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditCourseCategoriesCallback implements Callback<Categories> {

    public final TutorEditCourse activity;

    public EditCourseCategoriesCallback(final TutorEditCourse activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<Categories> call, final Response<Categories> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CategoriesItem> categories = response.body().getData();
                // The reply's list object itself is kept, replacing the old reference rather than
                // copying into it, so spinner position i matches categories.get(i). A null data
                // list is stored as null.
                activity.categories = categories;
                if (activity.categories != null && activity.categories.size() > 0) {
                    String category[] = new String[activity.categories.size()];
                    for (int i = 0; i < activity.categories.size(); i++) {
                        category[i] = activity.categories.get(i).getName();
                        ArrayAdapter<String> courseCategoryAdapter = new ArrayAdapter<>(activity.course,
                                android.R.layout.simple_spinner_dropdown_item, category);
                        courseCategoryAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        activity.categorySpinner.setAdapter(courseCategoryAdapter);
                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {
    }
}
