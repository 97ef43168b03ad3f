/*
 * Completes an email and password login for the StudentLogin screen. On a reply with success "1"
 * the flag field decides the outcome. A flag of "0" shows an invalid credentials message. A flag
 * of "1" logs an analytics event, saves the first returned student record to login.prefs, marks
 * the student as logged in in the separate studentLogin preferences, and after a short delay opens
 * MainActivity and closes the login screen. Network failures show a connection message.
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
import com.zalririx.vcec.model.Learning.Student.StudentAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<StudentAuth> {
    public final StudentLogin login;

    public LoginCallback(StudentLogin loginScreen) {
        login = loginScreen;
    }

    @Override
    public void onResponse(Call<StudentAuth> call, Response<StudentAuth> response) {
        login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                login.progressBar.setVisibility(View.GONE);
                // A flag of "0" with success "1" means the server rejected the credentials; any
                // other flag value does nothing.
                if (response.body().getFlag().equalsIgnoreCase("0")) {
                    Snackbar.make(login.rootLayout, "Invalid email or password", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getSuccess().equalsIgnoreCase("1")) {
                    if (response.body().getFlag().equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Student_Login", "Student_Login");
                        login.analytics.logEvent("Student_Login", bundle);

                        // Every field comes from data.get(0), so the reply must carry at least one
                        // record when flag is "1".
                        String id = response.body().getData().get(0).getId();
                        String name = response.body().getData().get(0).getName();
                        String email = response.body().getData().get(0).getEmail();
                        String contact = response.body().getData().get(0).getContact();
                        String code = response.body().getData().get(0).getReferallcode();

                        Snackbar.make(login.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

                        // These keys describe the session for other screens: type is fixed to
                        // Student, teacherID is blanked, and studentID holds the returned id.
                        SharedPreferences.Editor editor = login.prefs.edit();
                        editor.putString("name", name);
                        editor.putString("email", email);
                        editor.putString("contact", contact);
                        editor.putString("type", "Student");
                        editor.putString("verification", "Verified");
                        editor.putString("teacherID", "");
                        editor.putString("studentID", id);
                        editor.putString("referall_code", code);
                        // commit writes synchronously, so the values are stored before the delayed
                        // navigation below runs.
                        editor.commit();
                        // The student screens read the login flag from the "studentLogin" file.
                        login.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit().putBoolean("isUserLogin", true).commit();

                        // The Runnable runs 500 ms later on the thread that created this Handler.
                        // Finishing the login activity removes it from the back stack, so Back
                        // from MainActivity does not return here.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(login, MainActivity.class);
                                login.startActivity(intent);
                                login.finish();
                            }
                        }, 500);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<StudentAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.rootLayout, "Login failed, please check your connection and try again", Snackbar.LENGTH_LONG).show();
    }
}
