/*
 * Retrofit callback that stores the categories returned for TutorCourseAdd and fills its category
 * spinner with their names. Network failures are ignored, and a reply whose success flag is not
 * "1" leaves both the list and the spinner unchanged.
 */
package app.tutor2;

import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.zalririx.vcec.model.Learning.Categories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryLoadCallback implements Callback<Categories> {

    public final TutorCourseAdd activity;

    public CategoryLoadCallback(TutorCourseAdd tutorCourseAdd) {
        this.activity = tutorCourseAdd;
    }

    @Override
    public void onFailure(Call<Categories> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<Categories> call, Response<Categories> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            activity.categories = response.body().getData();
            // A null or empty list is still stored on the activity, but the spinner keeps its
            // previous adapter.
            if (this.activity.categories != null && this.activity.categories.size() > 0) {
                // Names keep the server's order, so spinner position i matches categories.get(i).
                String[] names = new String[this.activity.categories.size()];
                for (int i = 0; i < this.activity.categories.size(); i++) {
                    names[i] = this.activity.categories.get(i).getName();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity.activity, android.R.layout.simple_spinner_dropdown_item, names);
                    arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    this.activity.categorySpinner.setAdapter(arrayAdapter);
                }
            }
        }
    }
}
