/*
 * Starts the Google sign-in picker for the login screen's sign-in client. The result comes back to
 * the login activity's onActivityResult with request code 1.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;
import com.google.android.gms.auth.api.Auth;

public final class LaunchPickerClickListener implements View.OnClickListener {
	public final TutorLogin login;

	@Override
	public final void onClick(View v) {
		login.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(login.googleSignInClient), 1);
	}

	public LaunchPickerClickListener(TutorLogin login) {
		this.login = login;
	}
}
