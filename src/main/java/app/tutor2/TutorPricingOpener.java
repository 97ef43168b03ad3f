/*
 * Click handler that opens TutorPricing from the TutorDashboard it was built with; the dashboard
 * is copied to a local and serves as both the intent's context and the launcher.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricing;

public final class TutorPricingOpener implements View.OnClickListener {

    public final TutorDashboard dashboard0;

    public TutorPricingOpener(TutorDashboard tutorDashboard) {
        this.dashboard0 = tutorDashboard;
    }

    @Override
    public void onClick(View view) {
        TutorDashboard tutorDashboard = dashboard0;
        tutorDashboard.startActivity(new Intent(tutorDashboard, TutorPricing.class));
    }
}
