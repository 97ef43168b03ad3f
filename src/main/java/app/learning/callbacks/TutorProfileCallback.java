/*
 * Handles the tutor profile response and starts the section's request chain. A non-empty result
 * shows the profile, then requests followers through TutorDashboardOverviewCallback; that callback
 * requests course views, which then requests course stats. Every field is read from entry 0,
 * stored either on the section or in locals, and each optional block is hidden when its text is
 * empty. The shared progress bar is shown before each next request is enqueued. Error statuses and
 * failures hide the bar and show a short toast.
 */
package app.learning.callbacks;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.TutorProfileSection;
import app.api.ApiClient;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorProfileCallback implements Callback<TutorProfileModel> {

    public final TutorProfileSection section;

    public TutorProfileCallback(TutorProfileSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // Only 2xx responses reach this branch; any other status hides the progress bar and
        // shows a message.
        if (response.isSuccessful()) {

            // Hidden before the body is read. It is shown again only if the followers request is
            // started below.
            section.progressBar.setVisibility(View.GONE);
            List<TutorProfileModelData> res = response.body().getData();

            // Replacing the list rather than appending keeps entry 0 tied to this response's
            // tutor.
            section.profileItems.clear();
            section.profileItems.addAll(res);


            // An empty data list leaves profileLayout and followView as they were and makes no
            // followers request.
            if (section.profileItems != null && section.profileItems.size() > 0) {
                section.profileLayout.setVisibility(View.VISIBLE);

                section.progressBar.setVisibility(View.VISIBLE);
                // The followers request is started before the fields are read. Its result arrives
                // later through its own callback.
                ApiClient.getApiService().getTutorTotalFollowers(section.tutorId).enqueue(new TutorDashboardOverviewCallback(section));


                // Every field below comes from entry 0; later entries are kept in profileItems but
                // are not read here.
                section.tutorName = section.profileItems.get(0).getName();
                section.tutorExpert = section.profileItems.get(0).getExpert_in();
                section.tutorAbout = section.profileItems.get(0).getAbout_self();
                section.tutorImage = section.profileItems.get(0).getProfile();
                String educationText = section.profileItems.get(0).getEducation();
                String experiencText = section.profileItems.get(0).getExperience();
                String city = section.profileItems.get(0).getCity();
                String country = section.profileItems.get(0).getCountry();
                String langText = section.profileItems.get(0).getLanguage_known();



                // Country is not part of this test, so a tutor with only a country still keeps the
                // experience card.
                if (educationText.equals("") && experiencText.equals("") && city.equals("") && langText.equals("")) {
                    section.experienceCard.setVisibility(View.GONE);
                }


                // Empty about text hides both its view and its card. The empty text is still set
                // on aboutView further down.
                if (section.tutorAbout.equals("")) {
                    section.aboutView.setVisibility(View.GONE);
                    section.aboutCard.setVisibility(View.GONE);
                } else {
                    // Shown explicitly, so a refresh with about text brings back a card that an
                    // earlier empty response hid.
                    section.aboutCard.setVisibility(View.VISIBLE);

                }


                // Education, experience and language follow the same rule. When the text is empty,
                // the label and its row layout are hidden. Otherwise the label gets a prefix, e.g.
                // "Education - MSc".
                if (educationText.equals("")) {
                    section.educationView.setVisibility(View.GONE);
                    section.educationLayout.setVisibility(View.GONE);
                } else {
                    section.educationView.setText("Education - " + educationText);
                }


                if (experiencText.equals("")) {
                    section.experienceView.setVisibility(View.GONE);
                    section.experienceLayout.setVisibility(View.GONE);
                } else {
                    section.experienceView.setText("Experience - " + experiencText);
                }


                if (langText.equals("")) {

                    section.languageView.setVisibility(View.GONE);
                    section.languageLayout.setVisibility(View.GONE);
                } else {
                    section.languageView.setText("Language - " + langText);
                }


                // The location row depends only on country. An empty city still gets joined, so
                // country "France" gives "Location - ,France".
                if (country.equals("")) {
                    section.locationView.setVisibility(View.GONE);
                    section.locationLayout.setVisibility(View.GONE);
                } else {
                    section.locationView.setText("Location - " + city + "," + country);
                }


                // Uses the name read from entry 0 above.
                section.courseNameView.setText("Courses From " + section.tutorName);

                // The literal text "null" counts as no image, just as the empty string does.
                if (section.tutorImage.equals("") || section.tutorImage.equals("null")) {
                    // The fallback is the bundled ic_profile drawable.
                    Glide.with(section.getApplicationContext()).load(R.drawable.ic_profile).into(section.profileImage);
                } else {
                    // Glide loads the image asynchronously into profileImage, using the
                    // application context.
                    Glide.with(section.getApplicationContext()).load(section.tutorImage).into(section.profileImage);
                }

                // expertView is set visible explicitly, so expertise on a later refresh restores a
                // view that an empty value hid.
                if (section.tutorExpert.equals("")) {
                    section.expertView.setVisibility(View.GONE);
                } else {
                    section.expertView.setVisibility(View.VISIBLE);
                    section.expertView.setText(section.tutorExpert);
                }

                // The name header here and the "Courses From" line both use section.tutorName,
                // which holds getName().
                section.tutorNameView.setText(section.tutorName);
                section.aboutView.setText(section.tutorAbout);
                // followView becomes visible only on this non-empty profile path.
                section.followView.setVisibility(View.VISIBLE);
            }
        } else {
            // With a non-2xx status, no followers request is made, so the chain ends here.
            section.progressBar.setVisibility(View.GONE);
            Toast.makeText(section.getApplicationContext(), "Unable to load profile", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        // Network failures get the same handling and message as an error status.
        section.progressBar.setVisibility(View.GONE);
        Toast.makeText(section.getApplicationContext(), "Unable to load profile", Toast.LENGTH_SHORT).show();
    }
}
