/*
 * Handles the registration reply. A 2xx reply whose success field is "1" is read by its data
 * field. Data "0" means the account already exists and shows a message. Data "1" shows a success
 * message, then one second later opens login, closes registration and logs a student_registration
 * event to two analytics loggers. Other 2xx replies only hide the progress bar. Non-2xx replies
 * and network failures hide it and show a failure message.
 */
package app.student.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.appevents.AppEventsLogger;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentRegistration;
import com.zalririx.vcec.model.Learning.Student.StudentRegister;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student register callback
 * Handles registration response and navigation
 */
public final class StudentRegisterCallback implements Callback<StudentRegister> {
    /**
     * Activity that owns the progress bar, the root layout used for snackbars and the analytics
     * instance used here.
     */
    public final StudentRegistration registrationActivity;

    public StudentRegisterCallback(StudentRegistration activity) {
        this.registrationActivity = activity;
    }

    @Override
    public void onResponse(Call<StudentRegister> call, Response<StudentRegister> response) {
        if (response.isSuccessful()) {
            // Hide loading state
            registrationActivity.progressBar.setVisibility(View.GONE);
            
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                registrationActivity.progressBar.setVisibility(View.GONE);

                // The success check in the next branch repeats the outer one, so only data "1"
                // reaches it; any other data value shows nothing.
                if (response.body().getData().equalsIgnoreCase("0")) {
                    // Email or password already exists
                    Snackbar.make(registrationActivity.rootLayout, "This email or password already associated with another account", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getSuccess().equalsIgnoreCase("1") && 
                          response.body().getData().equalsIgnoreCase("1")) {
                    // Registration successful
                    Snackbar.make(registrationActivity.rootLayout, "Register successfully done login now", Snackbar.LENGTH_LONG).show();

                    // Handler() binds to the calling thread's looper, and the 1000 ms delay keeps
                    // the success snackbar visible before the screen changes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Navigate to login activity
                            Intent intent = new Intent(registrationActivity, StudentLogin.class);
                            registrationActivity.startActivity(intent);
                            // finish removes registration from the back stack, so Back from login
                            // does not return to the form.
                            registrationActivity.finish();

                            // Log registration event
                            AppEventsLogger logger = AppEventsLogger.newLogger(registrationActivity);
                            // Both loggers get the same event name with one registration-method
                            // parameter each.
                            Bundle params = new Bundle();
                            params.putString("fb_registration_method", "Registration Method");
                            logger.logEvent("student_registration", params);
                            
                            Bundle bundle = new Bundle();
                            bundle.putString("fs_registration_method", "Registration Method");
                            registrationActivity.analytics.logEvent("student_registration", bundle);
                        }
                    }, 1000);
                }
            }
        } else {
            registrationActivity.progressBar.setVisibility(View.GONE);
            Snackbar.make(registrationActivity.rootLayout, "Registration failed, please try again", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Failures hide the progress bar and show a message.
     */
    @Override
    public void onFailure(Call<StudentRegister> call, Throwable t) {
        registrationActivity.progressBar.setVisibility(View.GONE);
        Snackbar.make(registrationActivity.rootLayout, "Registration failed, check your connection", Snackbar.LENGTH_LONG).show();
    }
}
