/*
 * Click handler on the tutor dashboard that starts InboxActivity with a plain intent carrying no
 * extras.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.InboxActivity;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

public final class InboxClickListener
        implements View.OnClickListener {

    private final TutorDashboard dashboard;

    public InboxClickListener(final TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // The dashboard activity serves as the Context for building the intent and for launching
        // it.
        Intent intent = new Intent(dashboard, InboxActivity.class);
        dashboard.startActivity(intent);
    }
}
