/*
 * Starts the TutorGenerateCode screen from the account screen on each click. No extras are passed,
 * so that screen gets no data from here.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorGenerateCode;

public final class OpenGenerateCodeListener implements View.OnClickListener {
	public final TutorAccount account;

	@Override
	public final void onClick(View v) {
		account.startActivity(new Intent(account, TutorGenerateCode.class));
	}

	public OpenGenerateCodeListener(TutorAccount account) {
		this.account = account;
	}
}
