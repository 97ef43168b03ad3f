/*
 * Click handler that starts the tutor FAQ screen. The dashboard activity it holds is both the
 * intent's context and the activity that launches it.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorFaq;

public final class FaqClickListener implements View.OnClickListener {

    public final TutorDashboard dashboard;

    public FaqClickListener(final TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(final View view) {
        dashboard.startActivity(new Intent(dashboard, TutorFaq.class));
    }
}
