/*
 * Click handler that starts TutorBilling from the TutorDashboard passed in, whichever view was
 * clicked; with no intent flags the new screen opens above the dashboard.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

public final class BillingOpener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public BillingOpener(TutorDashboard tutorDashboard) {
        this.dashboard = tutorDashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.startActivity(new Intent(dashboard, TutorBilling.class));
    }
}
