package app.shared.core.activities.affiliates;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.AffilliateTopAppsView;

/**
 * Opens the app's store link (the "app_link" extra) in an app that handles it.
 */
public final class InstallButtonClickListener implements View.OnClickListener {
    public final AffilliateTopAppsView appView;

    public InstallButtonClickListener(AffilliateTopAppsView appView) {
        this.appView = appView;
    }

    @Override
    public void onClick(View v) {
        // Entries without a link (the filtered apps carry none) only show a message.
        if (appView.link == null || appView.link.equals("")) {
            Snackbar.make(v, "Link not available", Snackbar.LENGTH_LONG).show();
            return;
        }
        appView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appView.link)));
    }
}
