/*
 * Click handler that opens the TutorContactUs screen from the TutorAccount activity it was built
 * with, using that activity as both the intent's context and the launcher.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorContactUs;

public final class AccountContactUsOpener implements View.OnClickListener {

    public final TutorAccount account;

    public AccountContactUsOpener(TutorAccount tutorAccount) {
        this.account = tutorAccount;
    }

    @Override
    public void onClick(View view) {
        account.startActivity(new Intent(account, TutorContactUs.class));
    }
}
