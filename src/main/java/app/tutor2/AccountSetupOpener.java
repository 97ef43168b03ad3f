/*
 * Click handler that opens TutorAccountSetup from the TutorDashboard it holds; the dashboard is
 * both the context of the explicit intent and the activity that starts it.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetup;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

public final class AccountSetupOpener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public AccountSetupOpener(TutorDashboard tutorDashboard) {
        this.dashboard = tutorDashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.startActivity(new Intent(dashboard, TutorAccountSetup.class));
    }
}
