/*
 * Receives the profile reply for the dashboard and fills its header. A 2xx reply replaces the
 * dashboard's items with the returned records. With at least one record, the first one supplies
 * the "Hi" greeting, the contact number or a placeholder, and the avatar image. An empty record
 * list removes the saved login flag and opens the login screen. Non-2xx replies change nothing.
 */
package app.student.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.model.Learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student dashboard profile callback
 * Handles profile data binding and view updates
 */
public final class StudentDashboardProfileCallback implements Callback<StudentProfile> {
    public final StudentDashboard dashboardActivity;

    public StudentDashboardProfileCallback(StudentDashboard activity) {
        this.dashboardActivity = activity;
    }

    /**
     * Retrofit delivers enqueued callbacks on Android's main thread, which lets this method write
     * views directly.
     */
    @Override
    public void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
        if (response.isSuccessful()) {
            // Get profile data
            List<StudentProfileData> profileList = response.body().getData();
            
            // Update profile data
            dashboardActivity.items.clear();
            // items is cleared before the copy, so index 0 is the first record of this reply
            // rather than an older one.
            dashboardActivity.items.addAll(profileList);
            
            // Check if profile data is available
            if (dashboardActivity.items != null && dashboardActivity.items.size() > 0) {
                // Extract profile fields
                dashboardActivity.items.get(0).getId();
                String username = dashboardActivity.items.get(0).getUsername();
                dashboardActivity.items.get(0).getEmail();
                String mobile = dashboardActivity.items.get(0).getContact();
                String profileUrl = dashboardActivity.items.get(0).getProfile();
                dashboardActivity.items.get(0).getCountry();
                dashboardActivity.items.get(0).getState();
                dashboardActivity.items.get(0).getCity();
                dashboardActivity.items.get(0).getArea();
                dashboardActivity.items.get(0).getPincode();
                dashboardActivity.items.get(0).getAddress();

                // Update UI with profile data
                dashboardActivity.usernameView.setText("Hi " + username);
                
                // An empty contact string shows the placeholder text in place of the number.
                if (mobile.equals("")) {
                    dashboardActivity.contactView.setText("Number is not registered yet");
                } else {
                    dashboardActivity.contactView.setText(mobile);
                }

                // Load profile image using Glide
                ((!profileUrl.equals("") && !profileUrl.equals("null")) ?
                    Glide.with(dashboardActivity).load(profileUrl) :
                    Glide.with(dashboardActivity.getApplicationContext()).load(R.drawable.ic_profile))
                        .into(dashboardActivity.avatar);
            } else {
                // No profile data, clear preferences and redirect to login
                SharedPreferences sharedLogins = dashboardActivity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE);
                // The key is removed with a synchronous commit, so it is already gone when the
                // login screen starts.
                SharedPreferences.Editor editor = sharedLogins.edit();
                editor.remove("isUserLogin");
                editor.commit();

                // The dashboard is not finished, so it stays on the back stack below the login
                // screen.
                Intent loginIntent = new Intent(dashboardActivity, StudentLogin.class);
                dashboardActivity.startActivity(loginIntent);
            }
        }
    }

    /**
     * Failures show a short message and the header keeps its previous contents.
     */
    @Override
    public void onFailure(Call<StudentProfile> call, Throwable t) {
        Toast.makeText(dashboardActivity, "Unable to load profile", Toast.LENGTH_SHORT).show();
    }
}
