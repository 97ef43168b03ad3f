/*
 * Receives the profile reply for the account screen and binds its first record into the activity's
 * views. A 2xx reply replaces the activity's items list with the returned records. With at least
 * one record it writes a time-of-day greeting and the contact number or a placeholder text, and
 * loads the avatar through Glide. An empty record list drops the saved login flag and opens the
 * login screen. Non-2xx replies change nothing, and network failures only show a toast.
 */
package app.student.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentAccount;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.model.Learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student account profile callback
 * Handles profile data binding and view updates
 */
public final class StudentAccountProfileCallback implements Callback<StudentProfile> {
    /**
     * Activity whose items list and views this callback writes; it also serves as the context for
     * preferences, intents and toasts.
     */
    public final StudentAccount accountActivity;

    public StudentAccountProfileCallback(StudentAccount activity) {
        this.accountActivity = activity;
    }

    @Override
    public void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
        // Replies outside 2xx fall through with no change to the screen.
        if (response.isSuccessful()) {
            // Get profile data
            List<StudentProfileData> data = response.body().getData();
            
            // Update UI with new data
            accountActivity.items.clear();
            // items is emptied first so it holds only this reply's records, in reply order; index
            // 0 is the record shown.
            accountActivity.items.addAll(data);
            
            if (accountActivity.items != null && accountActivity.items.size() > 0) {
                // Extract profile data
                accountActivity.items.get(0).getId();
                String username = accountActivity.items.get(0).getUsername();
                accountActivity.items.get(0).getEmail();
                String mobile = accountActivity.items.get(0).getContact();
                String profileUrl = accountActivity.items.get(0).getProfile();
                accountActivity.items.get(0).getCountry();
                accountActivity.items.get(0).getState();
                accountActivity.items.get(0).getCity();
                accountActivity.items.get(0).getArea();
                accountActivity.items.get(0).getPincode();
                accountActivity.items.get(0).getAddress();
                
                // Generate greeting based on time of day
                String greetingTime = "Good Morning";
                // Calendar.getInstance uses the device's default time zone, so the greeting
                // follows local clock time.
                Date currentTime = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                // Hours 12–16 give afternoon, 17–20 evening and 21–23 night, while 0–11 keep the
                // morning default; for example 14:30 gives "Good Afternoon" and 03:00 gives "Good
                // Morning".
                if (hour >= 12 && hour < 17) {
                    greetingTime = "Good Afternoon";
                } else if (hour >= 17 && hour < 21) {
                    greetingTime = "Good Evening";
                } else if (hour >= 21 && hour < 24) {
                    greetingTime = "Good Night";
                }
                
                // Update UI with profile data
                accountActivity.usernameView.setText("Hi " + username + " " + greetingTime);
                // An empty contact string shows the placeholder text instead of a blank line.
                if (mobile.equals("")) {
                    accountActivity.contactView.setText("Number is not registered yet");
                } else {
                    accountActivity.contactView.setText(mobile);
                }

                // Load profile image using Glide
                if (profileUrl.equals("") || profileUrl.equals("null")) {
                    // Both an empty string and the literal text "null" count as no profile image,
                    // so the bundled profile drawable is shown.
                    Glide.with(accountActivity.activity).
                            load(R.drawable.ic_profile).into(accountActivity.profileImage);
                } else {
                    Glide.with(accountActivity.activity).
                            load(profileUrl).into(accountActivity.profileImage);
                }
            } else {
                // No data, clear login state and navigate to login
                SharedPreferences sharedLogin = accountActivity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE);
                // commit writes synchronously, so the key is gone before the login screen starts;
                // this screen is not finished and stays on the back stack.
                SharedPreferences.Editor editor = sharedLogin.edit();
                editor.remove("isUserLogin");
                editor.commit();

                Intent loginIntent = new Intent(accountActivity, StudentLogin.class);
                accountActivity.startActivity(loginIntent);
            }
        }
    }

    @Override
    public void onFailure(Call<StudentProfile> call, Throwable t) {
        Toast.makeText(accountActivity, "Unable to load profile. Please check your connection.", Toast.LENGTH_SHORT).show();
    }
}
