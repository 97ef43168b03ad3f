/*
 * Click handler for dashboard entries that have no screen yet. Each click shows a long snackbar on
 * the dashboard's root layout and navigates nowhere.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

public final class ComingSoonClickListener implements View.OnClickListener {
	public final TutorDashboard dashboard;

	@Override
	public final void onClick(View v) {
		Snackbar.make(dashboard.rootLayout, "We are currently working on it.", Snackbar.LENGTH_LONG).show();

	}

	public ComingSoonClickListener(TutorDashboard dashboard) {
		this.dashboard = dashboard;
	}
}
