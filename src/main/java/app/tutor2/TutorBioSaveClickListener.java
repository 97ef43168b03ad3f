/*
 * Validates the tutor bio form on the TutorBio screen and submits it. About self, education,
 * experience and expertise are required and are checked in that order. The first empty one gets a
 * "Required" error, and the click stops there. Language and category come from spinners and are
 * not checked. When all required fields are filled, the listener shows the progress bar and
 * enqueues addTutorBio, and TutorBioUpdateCallback handles the reply.
 */
package app.tutor2;

import android.text.TextUtils;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorBio;
import com.zalririx.vcec.model.Learning.Tutor.TutorBioModel;

import app.api.ApiClient;
import retrofit2.Call;

public final class TutorBioSaveClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        String aboutSelf = bio.aboutSelfInput.getText().toString();
        String education = bio.educationInput.getText().toString();
        String expirence = bio.experienceInput.getText().toString();
        String specilisedIn = bio.expertInInput.getText().toString();
        String language = bio.languageSpinner.getSelectedItem().toString();
        String category = bio.categorySpinner.getSelectedItem().toString();
        if (TextUtils.isEmpty(aboutSelf)) {
            bio.aboutSelfInput.setError("Required");
            bio.aboutSelfInput.setFocusable(true);
        } else if (TextUtils.isEmpty(education)) {
            bio.educationInput.setError("Required");
            bio.educationInput.setFocusable(true);
        } else if (TextUtils.isEmpty(expirence)) {
            bio.experienceInput.setError("Required");
            bio.experienceInput.setFocusable(true);
        } else if (TextUtils.isEmpty(specilisedIn)) {
            bio.expertInInput.setError("Required");
            bio.expertInInput.setFocusable(true);
        } else {

            bio.progressBar.setVisibility(View.VISIBLE);
            // Arguments are passed by position: teacher id, about self, education, experience,
            // category, expertise, language. Category comes before expertise here, even though the
            // fields were read in a different order.
            Call<TutorBioModel> tutorBioModelCall = ApiClient.getService().addTutorBio(
                    bio.teacherId,
                    aboutSelf,
                    education,
                    expirence,
                    category,
                    specilisedIn,
                    language
            );
            tutorBioModelCall.enqueue(new TutorBioUpdateCallback(bio));
        }
    }

    /**
     * The screen whose inputs are read on each click. Its progress bar and its profile reload are
     * handed on to the callback.
     */
    public final TutorBio bio;

    public TutorBioSaveClickListener(TutorBio bio) {
        this.bio = bio;
    }
}
