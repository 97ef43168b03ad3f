/*
 * Opens the business listing page from the dashboard. It starts the affiliate preview screen with
 * a fixed page address stored under the "url" extra key.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

public final class OpenBusinessListingListener implements View.OnClickListener {
	public final TutorDashboard dashboard;

	@Override
	public final void onClick(View v) {
		Intent intent =  new Intent(dashboard, AffilliatePreview.class);
		// The key must match the one the preview screen reads, or the address is lost.
		intent.putExtra("url", "https://tutorportal.example/business-listing/");
		dashboard.startActivity(intent);

	}

	public OpenBusinessListingListener(TutorDashboard dashboard) {
		this.dashboard = dashboard;
	}
}
