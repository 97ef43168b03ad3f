/*
 * Click handler on the tutor account screen that opens this app's store listing. It tries the
 * market: scheme first and falls back to the Google Play web page when nothing handles that
 * scheme.
 */
package app.tutor2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;

public final class RateAppClickListener
        implements View.OnClickListener {

    private final TutorAccount account;

    public RateAppClickListener(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        // The package name comes from the running app, so the link always points to this build's
        // listing.
        Uri uri = Uri.parse("market://details?id=" + account.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            account.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            account.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" +
                            account.getPackageName())));
        }
    }
}
