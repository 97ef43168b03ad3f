/*
 * Click handler that starts the tutor pricing screen. The account activity it holds acts as both
 * the intent's context and the launcher.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricing;

public final class PricingClickListener implements View.OnClickListener {

    public final TutorAccount account;

    public PricingClickListener(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(final View view) {
        account.startActivity(new Intent(account, TutorPricing.class));
    }
}
