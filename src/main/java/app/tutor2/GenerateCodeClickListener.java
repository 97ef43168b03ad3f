/*
 * Click handler that opens the promo-code generation screen. The dashboard activity it holds
 * serves as both the intent's context and the activity that starts it.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorGenerateCode;

public final class GenerateCodeClickListener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public GenerateCodeClickListener(final TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(final View view) {
        dashboard.startActivity(new Intent(dashboard, TutorGenerateCode.class));
    }
}
