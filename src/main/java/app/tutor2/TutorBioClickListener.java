/*
 * Click handler on the tutor account screen that opens TutorBio with a plain intent and no extras.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorBio;

public final class TutorBioClickListener
        implements View.OnClickListener {

    private final TutorAccount account;

    public TutorBioClickListener(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(final View view) {
        // The account activity is the Context, so TutorBio starts from that activity.
        Intent intent = new Intent(account, TutorBio.class);
        account.startActivity(intent);
    }
}
