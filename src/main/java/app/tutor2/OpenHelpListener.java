/*
 * Opens the tutor help screen from the account screen with a plain explicit Intent. The account
 * activity remains underneath on the back stack.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorHelp;

public final class OpenHelpListener implements View.OnClickListener {
	public final TutorAccount account;

	@Override
	public final void onClick(View v) {
		account.startActivity(new Intent(account, TutorHelp.class));
	}

	public OpenHelpListener(TutorAccount account) {
		this.account = account;
	}
}
