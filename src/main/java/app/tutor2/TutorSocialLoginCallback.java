/*
 * Handles the reply to the social login sent to the server. Only a reply with both success and
 * flag equal to "1" logs the tutor in. The first data record's profile goes to the login screen's
 * prefs, and the login flag and tutor_id go to the "tutorLogin" preferences. MainActivity then
 * opens 500 ms later while the login screen finishes. Other replies only hide the progress bar; a
 * network failure also shows a retry message.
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
import com.zalririx.vcec.model.Learning.Tutor.TutorSocialAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorSocialLoginCallback implements Callback<TutorSocialAuth> {
	public final TutorLogin login;

	@Override
	public final void onResponse(Call<TutorSocialAuth> call, Response<TutorSocialAuth> response) {
		if(response.isSuccessful())
		{
            // The progress bar is hidden before the flag check, so a rejected social login clears
            // it without any message.
            login.progressBar.setVisibility(View.GONE);
			if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getFlag().equalsIgnoreCase("1") ) {
				// Each field is read from the first data record, which must exist when success and
				// flag are both "1".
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
                // Emptied so that a student id from an earlier session does not remain next to the
                // tutor's values.
                editor.putString("studentID", "");
                editor.putString("referall_code", referallcode);
                editor.commit();

                // The tutor screens read the login flag and tutor_id from "tutorLogin"; logout removes
                // the flag there.
                SharedPreferences.Editor tutorEditor = login.getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).edit();
                tutorEditor.putBoolean("isUserLogin", true);
                tutorEditor.putString("tutor_id", user_id);
                tutorEditor.commit();

                // The Handler posts on the callback thread's looper, which is the main thread for
                // Retrofit on Android. The 500 ms delay keeps the success snackbar on screen
                // before the activity finishes.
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

	public TutorSocialLoginCallback(TutorLogin login) {
		this.login = login;
	}

	@Override
	public final void onFailure(Call<TutorSocialAuth> call, Throwable t) {
		login.progressBar.setVisibility(View.GONE);
		Snackbar.make(login.layout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
	}
}
