/*
 * Opens the tutor live chat screen from the dashboard with an explicit Intent that carries no
 * extras. The dashboard is not finished, so Back returns to it.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;

public final class OpenLiveChatListener implements View.OnClickListener {
	public final TutorDashboard dashboard;

	@Override
	public final void onClick(View v) {
		dashboard.startActivity(new Intent(dashboard, TutorLiveChat.class));
	}

	public OpenLiveChatListener(TutorDashboard dashboard) {
		this.dashboard = dashboard;
	}
}
