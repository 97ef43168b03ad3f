/*
 * Starts AffilliateTopAppsView for the app row this listener was made for. Seven of the app's
 * fields are copied into string-keyed extras. The adapter's context is used both to build the
 * intent and to start it.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateTopAppsView;
import com.zalririx.vcec.model.Affiliate.AffiliateAppsModelData;

/**
 * Whole-row handler for an app. It opens the app's page with the extras AffilliateTopAppsView
 * reads.
 */
public final class TopFreeAppClickListener implements View.OnClickListener {
    /**
     * This gives access to the context the new screen is started from.
     */
    public final TopFreeAppsAdapter adapter;
    /**
     * The row's app, fixed when the listener is created, so a recycled row needs a new listener to
     * open a different app.
     */
    public final AffiliateAppsModelData app;

    public TopFreeAppClickListener(TopFreeAppsAdapter adapter, AffiliateAppsModelData app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        // The intent targets AffilliateTopAppsView explicitly, so only that activity receives
        // these extras.
        Intent intent = new Intent(adapter.context, AffilliateTopAppsView.class);
        intent.putExtra("id", app.getId());
        intent.putExtra("app_icon", app.getApp_icon());
        // The key app_thumbnail carries the feature graphic, and app_link carries the app URL, so
        // renaming either key means changing the screen that reads them.
        intent.putExtra("app_thumbnail", app.getFeature_graphic());
        intent.putExtra("app_name", app.getApp_name());
        intent.putExtra("app_link", app.getApp_url());
        intent.putExtra("app_size", app.getApp_size());
        intent.putExtra("app_desc", app.getShort_description());
        adapter.context.startActivity(intent);
    }
}
