/*
 * Handles the reply to a tutor bio save. Every HTTP reply hides the progress bar. Only a
 * successful reply whose success and data fields both equal "1" shows a confirmation snackbar and
 * calls loadProfile on the bio screen. A network failure hides the bar and shows a retry snackbar.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorBio;
import com.zalririx.vcec.model.Learning.Tutor.TutorBioModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorBioUpdateCallback implements Callback<TutorBioModel> {
    public final TutorBio bio;

    public TutorBioUpdateCallback(TutorBio bio) {
        this.bio = bio;
    }

    @Override
    public final void onResponse(Call<TutorBioModel> call, Response<TutorBioModel> response) {
        if (response.isSuccessful()) {
            bio.progressBar.setVisibility(View.GONE);
            // If either flag is not "1", the method returns without a message, after the bar has
            // already been hidden.
            if (!response.body().getSuccess().equalsIgnoreCase("1") || !response.body().getData().equalsIgnoreCase("1")) {
                return;
            }
        }else {
            bio.progressBar.setVisibility(View.GONE);
            return;
        }

        Snackbar.make(bio.rootLayout, "Your bio updated successfully", Snackbar.LENGTH_LONG).show();
        bio.loadProfile();
    }

    @Override
    public final void onFailure(Call<TutorBioModel> call, Throwable t) {
        bio.progressBar.setVisibility(View.GONE);
        Snackbar.make(bio.rootLayout, "Could not update your bio. Please try again", Snackbar.LENGTH_LONG).show();
    }

}
