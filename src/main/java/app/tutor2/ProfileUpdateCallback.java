/*
 * Retrofit callback for the tutor profile update request, built with the name and email that were
 * submitted. The response must be an HTTP success, and both the body's success flag and its data
 * must equal "1". Only then does it show a confirmation snackbar, reload the profile through
 * TutorProfileLoadCallback and write the account details to the screen's preferences. A network
 * failure hides the progress bar and shows an error snackbar.
 */
package app.tutor2;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileUpdateModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback
        implements Callback<TutorProfileUpdateModel> {

    private final TutorProfile profile;

    /**
     * Captured by TutorProfileSubmitListener at submit time, so they hold the values that were
     * sent rather than what the inputs show when the response arrives.
     */
    private final String name;
    private final String email;

    public ProfileUpdateCallback(final TutorProfile profile, final String name,
                                 final String email) {
        this.profile = profile;
        this.name = name;
        this.email = email;
    }

    @Override
    public void onResponse(Call<TutorProfileUpdateModel> call, Response<TutorProfileUpdateModel> response) {
        // Hidden first on every HTTP response; the reload below makes it visible again until
        // TutorProfileLoadCallback hides it.
        profile.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()
                && response.body().getSuccess().equalsIgnoreCase("1")) {
            if (response.body().getData().equalsIgnoreCase
                    ("1")) {

                Snackbar.make(profile.rootLayout, "Your profile information updated successfully", Snackbar.LENGTH_LONG).show();
                profile.progressBar.setVisibility(View.VISIBLE);
                Call<TutorProfileModel> profileCall =
                        ApiClient.getApi().getTutorProfile(profile.teacherId);
                profileCall.enqueue(new TutorProfileLoadCallback(profile));

                // Name and email come from this callback. Contact, type and teacherId come from
                // the screen, where the submit listener stored submittedContact.
                SharedPreferences.Editor editor = profile.accountPrefs.edit();

                editor.putString("name", name);
                editor.putString("email", email);
                editor.putString("contact", profile.submittedContact);
                editor.putString("type", profile.accountType);
                editor.putString("profile_verified", "Verified");
                editor.putString("verification", "Verified");
                editor.putString("teacherID", profile.teacherId);
                editor.putString("studentID", "");
                // commit() writes synchronously and returns only after the values are stored.
                editor.commit();
            }
        }
    }

    @Override
    public void onFailure(Call<TutorProfileUpdateModel> call,
                          Throwable t) {
        profile.progressBar.setVisibility(View.GONE);
        Snackbar.make(profile.rootLayout, "Could not update your profile. Please try again.", Snackbar.LENGTH_LONG).show();
    }
}
