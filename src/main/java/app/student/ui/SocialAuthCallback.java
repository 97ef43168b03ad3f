/*
 * Completes a social sign-in for the StudentLogin screen. A successful reply with success and flag
 * both "1" stores the first returned student record in login.prefs and sets the isUserLogin flag
 * in the studentLogin preferences. After 500 ms it opens MainActivity, closes the login screen and
 * logs a student_registration event to both Facebook app events and the screen's analytics. An
 * unsuccessful HTTP status or a failed call shows a retry message.
 */
package app.student.ui;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.model.Learning.Student.StudentSocialAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SocialAuthCallback implements Callback<StudentSocialAuth> {
    public final StudentLogin login;

    public SocialAuthCallback(StudentLogin loginScreen) {
        login = loginScreen;
    }

    @Override
    public void onResponse(Call<StudentSocialAuth> call, Response<StudentSocialAuth> response) {
        if (response.isSuccessful()) {
            // The spinner is hidden here only for successful statuses; the else branch below hides
            // it for the rest, so both paths clear it.
            login.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // A success or flag other than "1" ends here, with the spinner hidden and no
                // message shown.
                if (response.body().getFlag().equalsIgnoreCase("1")) {

                    // All five values come from data.get(0), so a reply with flag "1" needs at
                    // least one record.
                    String id = response.body().getData().get(0).getId();
                    String name = response.body().getData().get(0).getName();
                    String email = response.body().getData().get(0).getEmail();
                    String contact = response.body().getData().get(0).getContact();
                    String code = response.body().getData().get(0).getReferallcode();

                    Snackbar.make(login.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

                    SharedPreferences.Editor editor = login.prefs.edit();
                    editor.putString("name", name);
                    editor.putString("email", email);
                    editor.putString("contact", contact);
                    editor.putString("type", "Student");
                    editor.putString("verification", "Verified");
                    editor.putString("teacherID", "");
                    editor.putString("studentID", id);
                    editor.putString("referall_code", code);
                    // commit stores the session synchronously, before the delayed switch to
                    // MainActivity is scheduled.
                    editor.commit();
                    // The student screens read the login flag from the "studentLogin" file.
                    login.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit().putBoolean("isUserLogin", true).commit();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(login, MainActivity.class);
                            login.startActivity(intent);
                            login.finish();

                            // The events are logged after the navigation calls, inside the same
                            // delayed task, with the login activity as the logger's context.
                            Bundle params = new Bundle();
                            params.putString("fb_registration_method", "Registration Method");
                            com.facebook.appevents.AppEventsLogger.newLogger(login).logEvent("student_registration", params);

                            Bundle params1 = new Bundle();
                            params1.putString("fs_registration_method", "Registration Method");
                            login.analytics.logEvent("student_registration", params1);
                        }
                    }, 500);
                }
            }
        } else {
            // Reached for HTTP error statuses; onFailure covers calls that never got a response.
            login.progressBar.setVisibility(View.GONE);
            Snackbar.make(login.rootLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<StudentSocialAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.rootLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
    }
}
