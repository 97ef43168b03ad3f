/*
 * Click handler held for TutorAccount that starts TutorContactUs with an explicit intent, with the
 * account activity as context and launcher, whichever view was clicked.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorContactUs;

public final class AccountSupportOpener implements View.OnClickListener {

    public final TutorAccount account;

    public AccountSupportOpener(TutorAccount tutorAccount) {
        this.account = tutorAccount;
    }

    @Override
    public void onClick(View view) {
        account.startActivity(new Intent(account, TutorContactUs.class));
    }
}
