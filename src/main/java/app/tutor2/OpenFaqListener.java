/*
 * Starts the tutor FAQ screen from the account screen. The account activity serves both as the
 * Intent's context and as the caller of startActivity.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorFaq;

public final class OpenFaqListener implements View.OnClickListener {
	public final TutorAccount account;

	@Override
	public final void onClick(View v) {
		account.startActivity(new Intent(account, TutorFaq.class));
	}

	public OpenFaqListener(TutorAccount account) {
		this.account = account;
	}
}
