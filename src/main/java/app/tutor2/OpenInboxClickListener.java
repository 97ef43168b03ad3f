/*
 * Click handler for the tutor dashboard that opens InboxActivity with a plain intent carrying no
 * extras. The clicked view is ignored, so one instance can serve several views.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.InboxActivity;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

public final class OpenInboxClickListener implements View.OnClickListener {
    public final TutorDashboard owner;

    public OpenInboxClickListener(TutorDashboard tutorDashboard) {
        this.owner = tutorDashboard;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner, InboxActivity.class));
    }
}
