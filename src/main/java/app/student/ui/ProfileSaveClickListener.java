/*
 * Validates the StudentProfile form on click. When the required fields are filled, it sends every
 * value as a multipart update through ApiClient and hands the reply to ProfileUpdateCallback,
 * together with the name, email and contact just entered. Validation stops at the first empty
 * required field, marks it with an error and moves focus there, so only one error shows per click.
 * Pincode, area, state and address are sent even when empty.
 */
package app.student.ui;

import android.text.TextUtils;
import android.view.View;

import app.api.ApiClient;
import com.zalririx.vcec.activities.learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileUpdateModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final StudentProfile profile;

    public ProfileSaveClickListener(StudentProfile profileScreen) {
        profile = profileScreen;
    }

    @Override
    public void onClick(View v) {

        String username = profile.usernameField.getText().toString();
        String email = profile.emailField.getText().toString();
        String contact = profile.contactField.getText().toString();
        String pincode = profile.pincodeField.getText().toString();
        String area = profile.areaField.getText().toString();
        String city = profile.cityField.getText().toString();
        // The state comes from the spinner's selected item rather than a text field. toString is
        // called on it directly, so the spinner must have a selection.
        String state = profile.stateSpinner.getSelectedItem().toString();
        String address = profile.addressField.getText().toString();
        String country = profile.countryField.getText().toString();
        String standard = profile.standardField.getText().toString();

        // Stays null unless a check fails. The else branch returns early, so requestFocus below
        // runs only once a field has been set.
        View focusView = null;

        // Checks run in form order: name, email, contact, city, country, standard. With both name
        // and city empty, only the name field gets an error.
        if (TextUtils.isEmpty(username)) {
            profile.usernameField.setError("Name Required");
            focusView = profile.usernameField;
        } else if (TextUtils.isEmpty(email)) {
            profile.emailField.setError("Email Required");
            focusView = profile.emailField;
        } else if (TextUtils.isEmpty(contact)) {
            profile.contactField.setError("Contact Required");
            focusView = profile.contactField;
        } else if (TextUtils.isEmpty(city)) {
            profile.cityField.setError("City Required");
            focusView = profile.cityField;
        } else if (TextUtils.isEmpty(country)) {
            profile.countryField.setError("Country Required");
            focusView = profile.countryField;
        } else if (TextUtils.isEmpty(standard)) {
            profile.standardField.setError("Current Standard Required");
            focusView = profile.standardField;
        } else {
            // Each value goes into its own text/plain part, in the order updateStudentProfile takes them.
            RequestBody body_user_id = RequestBody.create(MediaType.parse("text/plain"), profile.studentId);
            RequestBody body_name = RequestBody.create(MediaType.parse("text/plain"), username);
            RequestBody body_email = RequestBody.create(MediaType.parse("text/plain"), email);
            RequestBody body_contact = RequestBody.create(MediaType.parse("text/plain"), contact);
            RequestBody body_pincode = RequestBody.create(MediaType.parse("text/plain"), pincode);
            RequestBody body_area = RequestBody.create(MediaType.parse("text/plain"), area);
            RequestBody body_city = RequestBody.create(MediaType.parse("text/plain"), city);
            RequestBody body_country = RequestBody.create(MediaType.parse("text/plain"), country);
            RequestBody body_standard = RequestBody.create(MediaType.parse("text/plain"), standard);
            RequestBody body_state = RequestBody.create(MediaType.parse("text/plain"), state);
            RequestBody body_address = RequestBody.create(MediaType.parse("text/plain"), address);

            // The progress bar is shown here and hidden by ProfileUpdateCallback when the reply or
            // failure arrives.
            profile.progressBar.setVisibility(View.VISIBLE);
            Call<StudentProfileUpdateModel> call = ApiClient.getService().updateStudentProfile(body_user_id,
                    body_name,
                    body_email,
                    body_contact,
                    body_pincode,
                    body_area,
                    body_city,
                    body_country,
                    body_standard,
                    body_state,
                    body_address);
            // The entered name, email and contact are passed on so the callback can store them in
            // preferences after a confirmed update.
            call.enqueue(new ProfileUpdateCallback(profile, username, email, contact));
            return;
        }

        focusView.requestFocus();
    }
}
