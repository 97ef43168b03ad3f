package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;
import signin.ActivityIntents;

/**
 * Starts the Google sign-in intent for a result.
 */
public final class LaunchPickerClickListener implements View.OnClickListener {
	public final TutorLogin login;

	@Override
	public final void onClick(View v) {
		// The result comes back to the login activity with request code 1.
		login.startActivityForResult(ActivityIntents.builder.buildIntent(login.googleSignInClient), 1);
	}

	public LaunchPickerClickListener(TutorLogin login) {
		this.login = login;
	}
}
