/*
 * Click handler that opens the tutor profile screen. The account activity it holds is both the
 * intent's context and the launcher.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;

public final class ProfileClickListener implements View.OnClickListener {

    public final TutorAccount account;

    public ProfileClickListener(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(final View view) {
        account.startActivity(new Intent(account, TutorProfile.class));
    }
}
