/*
 * Click handler that opens the tutor referral screen. The account activity it holds is both the
 * intent's context and the activity that starts it.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorReferall;

public final class ReferralClickListener implements View.OnClickListener {

    public final TutorAccount account;

    public ReferralClickListener(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(final View view) {
        account.startActivity(new Intent(account, TutorReferall.class));
    }
}
