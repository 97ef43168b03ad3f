/*
 * Click handler for the tutor profile form's submit button. It reads the inputs and validates the
 * required ones in a fixed order. It then builds one text/plain request body per field plus a
 * multipart image part and sends them with updateTutorProfile. A profile picture must be chosen
 * first; without imageFile only a snackbar appears and nothing is validated or sent. The response
 * goes to ProfileUpdateCallback together with the submitted name and email.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileUpdateModel;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class TutorProfileSubmitListener
        implements View.OnClickListener {

    /**
     * The form screen that supplies the inputs and holds imageFile, imagePart, submittedContact
     * and progressBar, which the callbacks also use.
     */
    private final TutorProfile tutor;

    public TutorProfileSubmitListener(final TutorProfile tutor) {
        this.tutor = tutor;
    }

    @Override
    public void onClick(final View view) {

        String userName = tutor.usernameInput.getText().toString();
        String email_id = tutor.emailInput.getText().toString();
        // Stored on the screen rather than in a local so that ProfileUpdateCallback can later
        // write it to the account preferences.
        tutor.submittedContact = tutor.contactInput.getText().toString();
        tutor.pincodeInput.getText().toString();
        tutor.areaInput.getText().toString();
        final String city = tutor.cityInput.getText().toString();
        final String state = tutor.stateInput.getText().toString();
        // toString on the selected item throws a NullPointerException when the spinner has no
        // selected item, such as when its adapter is empty.
        final String country = tutor.countrySpinner.
                getSelectedItem().toString();
        tutor.addressInput.getText().toString();
        final String company_name = tutor.companyNameInput.getText().toString();
        final String company_type = tutor.companyTypeSpinner.getSelectedItem().toString();
        final String web_site = tutor.websiteInput.getText().toString();
        final String acName = tutor.holderNameInput.getText().toString();
        final String acNo = tutor.accountNoInput.getText().toString();
        final String bankName = tutor.bankNameInput.getText().toString();
        final String ifscCode = tutor.ifscCodeInput.getText().toString();
        final String aboutYou = tutor.aboutSelfInput.getText().toString();
        final String education = tutor.educationInput.getText().toString();
        final String experience = tutor.experienceInput.getText().toString();
        final String expert_in = tutor.expertInInput.getText().toString();
        final String language = tutor.languageSpinner.getSelectedItem().toString();
        String category;
        // When categorySpinner.isSelected() is false, category becomes the placeholder text, which
        // the category check below rejects with a snackbar.
        if (tutor.categorySpinner.isSelected()) {
            category = tutor.categorySpinner.getSelectedItem().toString();
        } else {
            category = "Select Course Category";
        }
        // The image check comes before any field check, so with no picture chosen only the picture
        // prompt appears, even when fields are empty.
        if (tutor.imageFile != null) {
            // Checks run top to bottom and return on the first failure; for example, an empty name
            // and an empty city show only the name error.
            if (userName.isEmpty()) {

                tutor.usernameInput.setError("Full Name required");
                tutor.usernameInput.requestFocus();
                return;

            }
            if (email_id.isEmpty()) {
                tutor.emailInput.setError("Email required");
                tutor.emailInput.requestFocus();
                return;

            }
            if (city.isEmpty()) {
                tutor.cityInput.setError("City required");
                tutor.cityInput.requestFocus();
                return;

            }
            // Spinner fields are validated by comparing their selected text to a placeholder such
            // as "Select Country"; any other selected text passes.
            if (country.equals("Select Country")) {
                Snackbar.make(tutor.rootLayout, "Country required", Snackbar.LENGTH_LONG).show();
                return;
            }
            if (aboutYou.isEmpty()) {
                tutor.aboutSelfInput.setError("Required");
                tutor.aboutSelfInput.requestFocus();
                return;

            }
            if (education.isEmpty()) {
                tutor.educationInput.setError("Required");
                tutor.educationInput.requestFocus();
                return;

            }
            if (experience.isEmpty()) {
                tutor.experienceInput.setError("Required");
                tutor.experienceInput.requestFocus();
                return;

            }
            if (category.equals("Select Course Category")) {
                Snackbar.make(tutor.rootLayout, "Dedicated for which students select category", Snackbar.LENGTH_LONG).show();
                return;
            }
            if (expert_in.isEmpty()) {
                tutor.expertInInput.setError("Required");
                tutor.expertInInput.requestFocus();
                return;

            }
            if (language.equals("Course Language")) {
                Snackbar.make(tutor.rootLayout, "Course language required", Snackbar.LENGTH_LONG).show();
                return;
            }
            // Business name and type are checked last. Website and the four bank fields have no
            // check and may be sent empty.
            if (company_name.isEmpty()) {
                tutor.companyNameInput.setError("Business Name required");
                tutor.companyNameInput.requestFocus();
                return;

            }
            if (company_type.equals("Select Business Type")) {
                Snackbar.make(tutor.rootLayout, "Company Type required", Snackbar.LENGTH_LONG).show();
                return;
            }

            RequestBody _teacherId;
            RequestBody _name;
            RequestBody _email;
            RequestBody _contact;
            RequestBody _country;
            RequestBody _pincode;
            RequestBody _area;
            RequestBody _city;
            RequestBody _state;
            RequestBody _address;
            RequestBody _about_self;
            RequestBody _education;
            RequestBody _experience;
            RequestBody _expert_category;
            RequestBody _expert_in;
            RequestBody _language_known;
            RequestBody _company_name;
            RequestBody _company_type;
            RequestBody _website;
            RequestBody _acname;
            RequestBody _acno;
            RequestBody _bankname;
            RequestBody _ifsc;


            // Every field goes as a text/plain part. The order in the updateTutorProfile call below
            // must follow that method's parameter order.
            _teacherId = RequestBody.create(MediaType.parse("text/plain"),
                    tutor.teacherId);

            _name = RequestBody.create(MediaType.parse("text/plain"),
                    userName);

            _email = RequestBody.create(MediaType.parse("text/plain"),
                    email_id);

            _contact = RequestBody.create(MediaType.parse("text/plain"),
                    tutor.submittedContact);

            _country = RequestBody.create(MediaType.parse("text/plain"),
                    country);

            _pincode = RequestBody.create(MediaType.parse("text/plain"),
                    "");

            // The state body is built but not sent; pincode, area, state and address go out empty.
            if(country.equals("Select Country")) {
                RequestBody.create(MediaType.parse("text/plain"),
                        "");
            }else {
                RequestBody.create(MediaType.parse("text/plain"),
                        state);
            }

            _area = RequestBody.create(MediaType.parse("text/plain"),
                    "");

            _city = RequestBody.create(MediaType.parse("text/plain"),
                    city);

            _state = RequestBody.create(MediaType.parse("text/plain"),
                    "");

            _address = RequestBody.create(MediaType.parse("text/plain"),
                    "");

            _about_self = RequestBody.create(MediaType.parse("text/plain"),
                    aboutYou);

            _education = RequestBody.create(MediaType.parse("text/plain"),
                    education);

            _experience = RequestBody.create(MediaType.parse("text/plain"),
                    experience);

            _expert_category = RequestBody.create(MediaType.parse("text/plain"),
                    category);

            _expert_in = RequestBody.create(MediaType.parse("text/plain"),
                    expert_in);

            _language_known = RequestBody.create(MediaType.parse("text/plain"),
                    language);

            _company_name = RequestBody.create(MediaType.parse("text/plain"),
                    company_name);

            _company_type = RequestBody.create(MediaType.parse("text/plain"),
                    company_type);

            _website = RequestBody.create(MediaType.parse("text/plain"),
                    web_site);

            _acname = RequestBody.create(MediaType.parse("text/plain"),
                    acName);

            _acno = RequestBody.create(MediaType.parse("text/plain"),
                    acNo);

            _bankname = RequestBody.create(MediaType.parse("text/plain"),
                    bankName);

            _ifsc = RequestBody.create(MediaType.parse("text/plain"),
                    ifscCode);


            // If building the file part throws, the exception is dropped and the request still
            // goes out with whatever part tutor.imagePart already holds.
            try {
                // The part's content comes from tutor.imageFile, sent with a generic
                // multipart/form-data type under the form field "profile" and the file's own name.
                RequestBody fileBody = RequestBody.create(MediaType.parse(
                        "multipart/form-data"), tutor.imageFile);
                // Stored on the screen, where the request below reads it after the try block.
                tutor.imagePart = MultipartBody.Part.createFormData("profile",
                        tutor.imageFile.getName(), fileBody);
            } catch (Exception e) {
            }

            // Shown just before sending; ProfileUpdateCallback hides it on every response and on
            // failure.
            tutor.progressBar.setVisibility(View.VISIBLE);
            // Creating the Call sends nothing; the request starts only when enqueue runs.
            Call<TutorProfileUpdateModel> updateCall = ApiClient.getApi().updateTutorProfile(_teacherId,
                    _name, _email, _contact, _country, _pincode, _area, _city, _state, _address,
                    _about_self, _education, _experience, _expert_category, _expert_in,
                    _language_known, _company_name, _company_type, _website, _acname, _bankname,
                    _acno, _ifsc, tutor.imagePart);

            // enqueue sends the request off the main thread; on Android, Retrofit delivers the
            // result to ProfileUpdateCallback on the main thread.
            updateCall.enqueue(new ProfileUpdateCallback(tutor, userName, email_id));

        } else {
            Snackbar.make(tutor.rootLayout, "Please upload your profile picture", Snackbar.LENGTH_LONG).show();
        }
    }
}
