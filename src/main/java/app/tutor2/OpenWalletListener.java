/*
 * Opens the tutor wallet from the dashboard and passes the earnings text shown at that moment
 * under the "amount" extra.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorWallet;

public final class OpenWalletListener implements View.OnClickListener {
	public final TutorDashboard dashboard;

	@Override
	public final void onClick(View v) {
		Intent intent =  new Intent(dashboard, TutorWallet.class);
		// The text is read at click time, so the latest earningText value is the one sent.
		intent.putExtra("amount", dashboard.earningText.getText().toString());
		dashboard.startActivity(intent);
	}

	public OpenWalletListener(TutorDashboard dashboard) {
		this.dashboard = dashboard;
	}
}
