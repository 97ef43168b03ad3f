/*
 * Handles the reply to a student profile update. When success and data both equal "1", it confirms
 * with a Snackbar and starts a fresh profile fetch handled by StudentProfileCallback. It then
 * stores in profile.prefs the name, email and contact captured when the save was clicked. Failures
 * hide the spinner and show an error message.
 */
package app.student.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.api.ApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileUpdateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback implements Callback<StudentProfileUpdateModel> {
    public final StudentProfile profile;
    /**
     * The three strings are the values submitted from the form, kept so the prefs match what was
     * sent rather than what the fields hold later.
     */
    public final String name;
    public final String email;
    public final String contact;

    public ProfileUpdateCallback(StudentProfile profileScreen, String name, String email, String contact) {
        profile = profileScreen;
        this.name = name;
        this.email = email;
        this.contact = contact;
    }

    @Override
    public void onResponse(Call<StudentProfileUpdateModel> call, Response<StudentProfileUpdateModel> response) {
        // Hidden first, so an unsuccessful status or a data value other than "1" leaves no spinner
        // running and shows no message.
        profile.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(profile.rootLayout, "Your profile successfully updated", Snackbar.LENGTH_LONG).show();
                    // Shown again for the follow-up fetch, which StudentProfileCallback handles.
                    profile.progressBar.setVisibility(View.VISIBLE);
                    ApiClient.getService().getStudentProfile(profile.studentId).enqueue(new StudentProfileCallback(profile));

                    SharedPreferences.Editor editor = profile.prefs.edit();
                    editor.putString("name", name);
                    editor.putString("email", email);
                    editor.putString("contact", contact);
                    // type is copied from the screen's accountType rather than fixed; teacherID is
                    // cleared, and studentID keeps the screen's id.
                    editor.putString("type", profile.accountType);
                    editor.putString("profile_verified", "Verified");
                    editor.putString("verification", "Verified");
                    editor.putString("teacherID", "");
                    editor.putString("studentID", profile.studentId);
                    editor.commit();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<StudentProfileUpdateModel> call, Throwable t) {
        profile.progressBar.setVisibility(View.GONE);
        Snackbar.make(profile.rootLayout, "Your profile could not be updated", Snackbar.LENGTH_LONG).show();
    }
}
