/*
 * Starts the TutorTeachLiveFrom screen from the account screen on each click. The listener holds
 * the account activity only to build and launch the Intent.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorTeachLiveFrom;

public final class OpenTeachLiveFromListener implements View.OnClickListener {
	public final TutorAccount account;

	@Override
	public final void onClick(View v) {
		account.startActivity(new Intent(account, TutorTeachLiveFrom.class));
	}

	public OpenTeachLiveFromListener(TutorAccount account) {
		this.account = account;
	}
}
