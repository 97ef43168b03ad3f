/*
 * Retrofit callback that chains two requests for the app page. The details reply refills
 * appView.screenshots and binds a ScreenshotAdapter. After any HTTP-successful details reply, it
 * enqueues getFreeApps, whose reply refills appView.freeApps and binds a FreeAppsAdapter. Because
 * the second request starts only from here, an error status or a failed details request leaves the
 * free apps unloaded.
 */
package app.shared.core.activities.affiliates;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateTopAppsView;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModelList;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsScreenshotModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsScreenshotModelList;

import java.util.List;

import app.api.ApiClient;
import app.client.core.fragments.topapps.FreeAppsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the app page: its screenshots from the details request, then the free apps shown below
 * them.
 */
public final class TopAppDetailsCallback implements Callback<AffilliateAppsScreenshotModel> {
    public final AffilliateTopAppsView appView;

    public TopAppDetailsCallback(AffilliateTopAppsView appView) {
        this.appView = appView;
    }

    @Override
    public void onResponse(Call<AffilliateAppsScreenshotModel> call, Response<AffilliateAppsScreenshotModel> response) {
        // Hidden once the details reply arrives; the free-apps request has no progress indicator
        // of its own.
        appView.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffilliateAppsScreenshotModelList> items = response.body().getData();
                appView.screenshots.clear();
                appView.screenshots.addAll(items);
                if (appView.screenshots.size() > 0) {
                    appView.screenshotsView.setAdapter(new ScreenshotAdapter(appView, appView.screenshots));
                }
            }
            // Sent for every successful HTTP status, even when the details success flag is not
            // "1".
            ApiClient.getApi().getFreeApps().enqueue(new Callback<AffilliateAppsFreeModel>() {
                @Override
                public void onResponse(Call<AffilliateAppsFreeModel> call, Response<AffilliateAppsFreeModel> response) {
                    // Short-circuit order means the body is read only after HTTP success. An empty
                    // list binds nothing.
                    if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffilliateAppsFreeModelList> items = response.body().getData();
                        appView.freeApps.clear();
                        appView.freeApps.addAll(items);
                        if (appView.freeApps.size() > 0) {
                            // The adapter gets appView's shared freeApps list, not the reply's
                            // list.
                            appView.freeAppsView.setAdapter(new FreeAppsAdapter(appView, appView.freeApps));
                        }
                    }
                }

                // A failed free-apps request is silent, and the screenshots already shown stay in
                // place.
                @Override
                public void onFailure(Call<AffilliateAppsFreeModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * No free-apps request is made on this path.
     */
    @Override
    public void onFailure(Call<AffilliateAppsScreenshotModel> call, Throwable t) {
        appView.progressBar.setVisibility(View.GONE);
    }
}
