/*
 * Opens the tutor account setup screen from the login screen. The login activity is not finished
 * here, so it stays on the back stack.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetup;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;

public final class OpenAccountSetupListener implements View.OnClickListener {
	public final TutorLogin login;

	@Override
	public final void onClick(View v) {
		login.startActivity(new Intent(login, TutorAccountSetup.class));
	}

	public OpenAccountSetupListener(TutorLogin login) {
		this.login = login;
	}
}
