package app.student.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student profile callback
 * Handles profile data binding and view updates
 */
public final class StudentProfileCallback implements Callback<StudentProfile> {
    /**
     * Activity whose public views and item list this callback writes into on each response.
     */
    public final com.zalririx.vcec.activities.learning.Student.StudentProfile profileActivity;

    public StudentProfileCallback(com.zalririx.vcec.activities.learning.Student.StudentProfile activity) {
        this.profileActivity = activity;
    }

    /**
     * Binds the first profile record into the activity's labels, fields and state spinner.
     * Responses that are not 2xx change nothing but hide the progress bar.
     */
    @Override
    public void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
        // Hide loading state
        profileActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            
            // Extract profile data
            List<StudentProfileData> profileList = response.body().getData();
            
            // Clear existing data and update with new profile data
            profileActivity.items.clear();
            // The list is replaced rather than appended to, so after repeated requests it holds
            // only the latest response's records.
            profileActivity.items.addAll(profileList);
            
            // Check if profile data is available
            if (profileActivity.items != null && profileActivity.items.size() > 0) {
                // Extract individual profile fields
                profileActivity.items.get(0).getId();
                // Only the first record is bound; any further records stay in items but are not
                // shown.
                String username = profileActivity.items.get(0).getUsername();
                String email = profileActivity.items.get(0).getEmail();
                String contact = profileActivity.items.get(0).getContact();
                String country = profileActivity.items.get(0).getCountry();
                String state = profileActivity.items.get(0).getState();
                String city = profileActivity.items.get(0).getCity();
                String standard = profileActivity.items.get(0).getStandard();
                String area = profileActivity.items.get(0).getArea();
                String pincode = profileActivity.items.get(0).getPincode();
                String address = profileActivity.items.get(0).getAddress();

                // Update UI with profile data
                profileActivity.usernameLabel.setText("Hi " + username);
                // The contact value fills both the header label and the editable contact field.
                profileActivity.contactLabel.setText(contact);
                profileActivity.usernameField.setText(username);
                profileActivity.emailField.setText(email);
                profileActivity.contactField.setText(contact);
                profileActivity.cityField.setText(city);
                profileActivity.countryField.setText(country);
                profileActivity.standardField.setText(standard);
                profileActivity.areaField.setText(area);
                profileActivity.pincodeField.setText(pincode);
                profileActivity.addressField.setText(address);

                // Handle email field
                if (email.equals("")) {
                    // With no stored email the field stays focusable, so the user can type one in.
                    profileActivity.emailField.setFocusable(true);
                    profileActivity.emailField.setFocusableInTouchMode(true);
                } else {
                    // A stored email is shown read-only by removing focusability in both touch and
                    // non-touch modes.
                    profileActivity.emailField.setText(email);
                    profileActivity.emailField.setFocusable(false);
                    profileActivity.emailField.setFocusableInTouchMode(false);
                }

                // Handle contact field
                if (contact.equals("")) {
                    // With no stored contact the field stays focusable for entry.
                    profileActivity.contactField.setFocusable(true);
                    profileActivity.contactField.setFocusableInTouchMode(true);
                } else {
                    // A stored contact is shown read-only, in the same way as the email.
                    profileActivity.contactField.setText(contact);
                    profileActivity.contactField.setFocusable(false);
                    profileActivity.contactField.setFocusableInTouchMode(false);
                }

                // Handle state spinner
                if (state.equals("")) {
                    // Set default state spinner
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                            profileActivity.profile,
                            R.array.state,
                            android.R.layout.simple_spinner_item
                    );
                    // With no saved state, the spinner is given a fresh adapter over R.array.state
                    // so the user can pick a state.
                    adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                    profileActivity.stateSpinner.setAdapter(adapter);
                } else {
                    // Set state from profile data
                    ArrayAdapter stateAdapter = (ArrayAdapter) profileActivity.stateSpinner.getAdapter();
                    // The saved state text is matched exactly against the entries of whatever
                    // adapter the spinner already holds.
                    int position = stateAdapter.getPosition(state);
                    profileActivity.stateSpinner.setSelection(position);
                }
            }
        }
    }

    /**
     * Network failures hide the progress bar and tell the user; the fields are left as they were.
     */
    @Override
    public void onFailure(Call<StudentProfile> call, Throwable t) {
        profileActivity.progressBar.setVisibility(View.GONE);
        Toast.makeText(profileActivity.profile, "Could not load profile", Toast.LENGTH_SHORT).show();
    }
}
