/*
 * Retrofit callback that loads a tutor's profile into the editable TutorProfile form. On a
 * successful HTTP response it copies the returned records into profileRecords and reads only the
 * first one. From it, it fills the text inputs, selects saved values in the country, business
 * type, language and category spinners, sets the verification label, locks the email and contact
 * inputs when they already hold a value, and loads the profile image. An unsuccessful response or
 * a network failure hides the progress bar and shows a short toast. ProfileUpdateCallback also
 * enqueues this callback to refresh the form after a successful save.
 */
package app.tutor2;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorProfileLoadCallback
        implements Callback<TutorProfileModel> {

    /**
     * The form screen whose fields this callback writes; it also supplies the Context for
     * adapters, Glide and toasts.
     */
    private final TutorProfile profile;

    public TutorProfileLoadCallback(final TutorProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        if (response.isSuccessful()) {
            // Hidden here on a successful HTTP response. On an error code or a failure the bar
            // is hidden and a message is shown.
            profile.progressBar.setVisibility(View.GONE);
            List<TutorProfileModelData> data = response.body().getData();
            // Clear followed by addAll keeps the screen's list object and replaces only its
            // contents.
            profile.profileRecords.clear();
            profile.profileRecords.addAll(data);
            if (profile.profileRecords != null && profile.profileRecords.size() > 0) {

                // Several of these values are later compared with equals, so a null from the model
                // throws a NullPointerException at that comparison.
                String profile_image = profile.profileRecords.get(0).getProfile();
                String name = profile.profileRecords.get(0).getName();
                String email = profile.profileRecords.get(0).getEmail();
                String contact = profile.profileRecords.get(0).getContact();
                String pincode = profile.profileRecords.get(0).getPincode();
                String area = profile.profileRecords.get(0).getArea();
                String city = profile.profileRecords.get(0).getCity();
                String country = profile.profileRecords.get(0).getCountry();
                String state = profile.profileRecords.get(0).getState();
                String address = profile.profileRecords.get(0).getAddress();
                String about_self = profile.profileRecords.get(0).getAbout_self();
                String education = profile.profileRecords.get(0).getEducation();
                String experience = profile.profileRecords.get(0).getExperience();
                String expert_in = profile.profileRecords.get(0).getExpert_in();
                String language_known = profile.profileRecords.get(0).getLanguage_known();
                String expert_category = profile.profileRecords.get(0).getExpert_category();
                String company_name = profile.profileRecords.get(0).getCompany_name();
                String company_type = profile.profileRecords.get(0).getCompany_type();
                String website = profile.profileRecords.get(0).getWebsite();
                String acname = profile.profileRecords.get(0).getAcname();
                String acno = profile.profileRecords.get(0).getAcno();
                String bankname = profile.profileRecords.get(0).getBankname();
                String ifsc = profile.profileRecords.get(0).getIfsc();
                // Kept on the screen as a field. Only the exact value "no" counts as unverified
                // below.
                profile.verifiedStatus =
                        profile.profileRecords.get(0)
                                .getVerified();

                Date currentTime = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                calendar.get(Calendar.HOUR_OF_DAY);

                // Only an exact "no" shows "Under Review" in orange. Any other value, such as
                // "No", "yes" or an empty string, shows "Active Now" in green.
                if (profile.verifiedStatus.equals("no")) {

                    profile.verifiedText.setText("Under Review");
                    profile.verifiedText.setTextColor(Color.parseColor("#ff6620"));
                } else {

                    profile.verifiedText.setText("Active Now");

                    profile.verifiedText.setTextColor(Color.parseColor("#008000"));
                }

                // An empty stored email leaves the input editable so one can be entered; a stored
                // email makes it read-only.
                if (email.equals("")) {
                    profile.emailInput.setFocusable(true);
                    profile.emailInput.
                            setFocusableInTouchMode(true);
                } else {
                    profile.emailInput.setText(contact);
                    profile.emailInput.setFocusable(false);
                    profile.emailInput.
                            setFocusableInTouchMode(false);
                }

                // Contact follows the same rule: the input stays editable only while the stored
                // value is empty.
                if (contact.equals("")) {
                    profile.contactInput.setFocusable(true);
                    profile.contactInput.
                            setFocusableInTouchMode(true);
                } else {
                    profile.contactInput.setFocusable(false);
                    profile.contactInput.
                            setFocusableInTouchMode(false);
                }

                profile.usernameInput.setText(name);
                profile.emailInput.setText(email);
                profile.contactInput.setText(contact);
                profile.pincodeInput.setText(pincode);
                profile.areaInput.setText(area);
                profile.cityInput.setText(city);
                profile.stateInput.setText(state);
                profile.addressInput.setText(address);
                // With no saved country, a fresh adapter from R.array.country is installed, and
                // setAdapter moves the selection to its first entry. Otherwise the spinner's
                // existing adapter is reused to look up the saved value.
                if (country.equals("")) {
                    ArrayAdapter<CharSequence> adapter =
                            ArrayAdapter.createFromResource(profile.profileActivity,
                                    R.array.country,
                                    android.R.layout.simple_spinner_item);
                    adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    profile.countrySpinner.setAdapter(adapter);
                } else {

                    // The cast needs the spinner to already hold an ArrayAdapter: getAdapter
                    // returns null when none is set, and a different adapter type throws
                    // ClassCastException.
                    ArrayAdapter spinnerAdapter = (ArrayAdapter) profile.countrySpinner.
                            getAdapter(); //cast to an ArrayAdapter

                    // getPosition matches with equals and returns -1 when the saved text is not an
                    // entry; for example, "india" does not match an entry "India".
                    int spinnerPosition = spinnerAdapter.getPosition(country);
                    profile.countrySpinner.setSelection(spinnerPosition);
                }
                profile.companyNameInput.setText(company_name);
                // Business type follows the same pattern as country, using R.array.tutor_type.
                if (company_type.equals("")) {
                    ArrayAdapter<CharSequence> adapter =
                            ArrayAdapter.createFromResource(profile.profileActivity,
                                    R.array.tutor_type,
                                    android.R.layout.simple_spinner_item);
                    adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    profile.companyTypeSpinner.setAdapter(adapter);
                } else {
                    ArrayAdapter spinnerAdapter = (ArrayAdapter) profile.
                            companyTypeSpinner.
                                    getAdapter(); //cast to an ArrayAdapter

                    int spinnerPosition = spinnerAdapter.getPosition(company_type);
                    profile.companyTypeSpinner.setSelection(spinnerPosition);
                }

                // Language follows the same pattern with R.array.language; the saved text must
                // equal an entry exactly to be found.
                if (language_known.equals("")) {
                    ArrayAdapter<CharSequence> adapter =
                            ArrayAdapter.createFromResource(profile.profileActivity,
                                    R.array.language,
                                    android.R.layout.simple_spinner_item);
                    adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    profile.languageSpinner.setAdapter(adapter);
                } else {
                    ArrayAdapter spinnerAdapter = (ArrayAdapter) profile.
                            languageSpinner.
                                    getAdapter(); //cast to an ArrayAdapter

                    int spinnerPosition = spinnerAdapter.getPosition(language_known);
                    profile.languageSpinner.setSelection(spinnerPosition);
                }
                // categorySpinner takes text for both hint and selection. With no saved category,
                // both are set to "Select Course Category", the same placeholder the submit
                // listener rejects.
                if (expert_category.equals("")) {

                    profile.categorySpinner.setSpinnerHint("Select Course Category");
                    profile.categorySpinner.setSelection("Select Course Category");
                } else {
                    profile.categorySpinner.setSpinnerHint(expert_category);
                    profile.categorySpinner.setSelection(expert_category);
                }

                profile.aboutSelfInput.setText(about_self);
                profile.educationInput.setText(education);
                profile.experienceInput.setText(experience);
                profile.expertInInput.setText(expert_in);
                profile.websiteInput.setText(website);
                profile.holderNameInput.setText(acname);
                profile.accountNoInput.setText(acno);
                profile.bankNameInput.setText(bankname);
                profile.ifscCodeInput.setText(ifsc);

                // The fixed default-image URL in this condition and the literal "null" both load
                // R.drawable.ic_camera; any other value, including an empty string, is passed to
                // Glide as the image source.
                if (!profile_image.
                        equals("https://studyhub.example/e-learning/public/assets/img/ic_profile" +
                                ".PNG") && !profile_image.equals("null")) {


                    Glide.with(profile.profileActivity)
                            .load(profile_image)
                            .into(profile.profileImage);

                } else {

                    Glide.with(profile.profileActivity)
                            .load(R.drawable.ic_camera)
                            .into(profile.profileImage);
                }

                // The header label gets the name as well as the input, so both show the loaded
                // value.
                profile.usernameText.setText(name);
            }
        } else {
            // Reached only for non-2xx responses. A 2xx response with an empty list hides the bar
            // but shows no message.
            profile.progressBar.setVisibility(View.GONE);
            Toast.makeText(profile.profileActivity, "Could not load profile",
                    Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onFailure(Call<TutorProfileModel> call,
                          Throwable t) {
        // Retrofit also routes conversion errors here, so they get the same bar and toast as a
        // network error.
        profile.progressBar.setVisibility(View.GONE);
        Toast.makeText(profile.profileActivity, "Could not load profile",
                Toast.LENGTH_SHORT).show();
    }
}
