/*
 * Loads the tutor profile for the create-code screen and derives the promo-code prefix from it.
 * Every reply or failure hides the progress bar, and a failure also shows a snackbar. On a
 * successful reply the activity's courseNames list is replaced with the returned profile entries.
 * The first entry's name, uppercased, is then stored in codePrefix.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateCode;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateCodeProfileCallback implements Callback<TutorProfileModel> {

    public final TutorCreateCode activity;

    public CreateCodeProfileCallback(final TutorCreateCode activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<TutorProfileModel> call, final Response<TutorProfileModel> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorProfileModelData> data = response.body().getData();
            activity.courseNames.clear();
            activity.courseNames.addAll(data);
            if (activity.courseNames != null && activity.courseNames.size() > 0) {
                // the first three letters of the tutor's name become the code prefix
                String pr = activity.courseNames.get(0).getName().toUpperCase();
                // Math.min keeps substring in range for short names: "ab" gives "AB" and "abcdef"
                // gives "ABC". An empty list leaves codePrefix as it was.
                activity.codePrefix = pr.substring(0, Math.min(pr.length(), 3));
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(activity.rootLayout, "Could not load your profile", Snackbar.LENGTH_LONG).show();
    }
}
