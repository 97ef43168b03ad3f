/*
 * Handles the reply to a tutor email-and-password login. When the server reports success "1", flag
 * "0" shows an invalid-credentials snackbar. Flag "1" takes the first data record and saves the
 * tutor's profile to the login screen's prefs, plus a login flag and tutor_id to the "tutorLogin"
 * preferences. It then opens MainActivity half a second later and closes the login screen. A
 * network failure hides the progress bar and shows a connection message.
 */
package app.tutor2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;
import com.zalririx.vcec.model.Learning.Tutor.TutorAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorLoginCallback implements Callback<TutorAuth> {
	public final TutorLogin login;

	@Override
	public final void onResponse(Call<TutorAuth> call, Response<TutorAuth> response) {
		if(response.isSuccessful())
		{
			login.progressBar.setVisibility(View.GONE);
			// A success value other than "1" ends here with only the progress bar hidden and no
			// message.
			if (response.body().getSuccess().equalsIgnoreCase("1")) {
				login.progressBar.setVisibility(View.GONE);
				if (response.body().getFlag().equalsIgnoreCase("0")) {
					Snackbar snackbar = Snackbar.make(login.layout, "Invalid email or password", Snackbar.LENGTH_LONG);
					snackbar.show();
				} else if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getFlag().equalsIgnoreCase("1") ) {
					// Every field is read from the first record in data, so a flag "1" reply must
					// carry at least one record.
					String user_id = response.body().getData().get(0).getId();
					String name = response.body().getData().get(0).getName();
					String email = response.body().getData().get(0).getEmail();
					String contact = response.body().getData().get(0).getContact();
					String referallcode = response.body().getData().get(0).getReferallcode();
                    String tutor_package_select = response.body().getData().get(0).getTutor_package_select();

                    Snackbar snackbar = Snackbar.make(login.layout, "Login Successfully Done", Snackbar.LENGTH_LONG);
                    snackbar.show();

                    SharedPreferences.Editor editor = login.prefs.edit();

                    editor.putString("name", name);
                    editor.putString("email", email);
                    editor.putString("contact", contact);

                    editor.putString("type", "Tutor");
                    editor.putString("verification", "Verified");
                    editor.putString("teacherID", user_id);
                    // studentID is reset to empty, so no student id from an earlier session stays
                    // beside the tutor values.
                    editor.putString("studentID", "");
                    editor.putString("referall_code", referallcode);
                    // commit writes synchronously, so these values are stored before MainActivity
                    // starts.
                    editor.commit();

                    // The tutor screens read the login flag and tutor_id from "tutorLogin"; logout removes
                    // the flag there.
                    SharedPreferences.Editor tutorEditor = login.getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).edit();
                    tutorEditor.putBoolean("isUserLogin", true);
                    tutorEditor.putString("tutor_id", user_id);
                    tutorEditor.commit();

                    // The Handler binds to the calling thread's looper, and Retrofit on Android
                    // delivers callbacks on the main thread. The navigation therefore runs on the
                    // UI thread after 500 ms, leaving the success snackbar visible briefly.
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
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

	public TutorLoginCallback(com.zalririx.vcec.activities.learning.Tutor.TutorLogin login) {
		this.login = login;
	}

	@Override
	public final void onFailure(Call<TutorAuth> call, Throwable t) {
		login.progressBar.setVisibility(View.GONE);
		Snackbar snackbar = Snackbar.make(login.layout, "Login failed. Please check your connection and try again", Snackbar.LENGTH_LONG);
		snackbar.show();
	}
}
