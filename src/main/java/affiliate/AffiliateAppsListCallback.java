/*
 * Fills the apps screen once the app-list request ends. The progress bar is hidden in every case.
 * Only a successful reply whose success flag equals "1", ignoring case, replaces the rows, binds a
 * new TopFreeAppsAdapter and wires the search box. The adapter and the search listener both start
 * from the same appItems list. A failed request only shows a short toast.
 */
package affiliate;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.Apps;
import com.zalririx.vcec.model.Affiliate.AffiliateAppsModel;
import com.zalririx.vcec.model.Affiliate.AffiliateAppsModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads app entries into the screen's appItems and shows them in
 * appList.
 */
final public class AffiliateAppsListCallback implements Callback<AffiliateAppsModel> {

    /**
     * The screen whose progress bar, list, search view and appItems this callback updates.
     */
    public final Apps apps;

    public AffiliateAppsListCallback(Apps apps) {
        this.apps = apps;
    }

    @Override
    final public void onResponse(Call<AffiliateAppsModel> call, Response<AffiliateAppsModel> response) {
        // The bar is hidden before any check, so it stops on an error status or a different flag
        // too.
        apps.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateAppsModelData> items = response.body().getData();
                // Clearing first means a repeated load replaces the rows instead of appending. The
                // list object stays the same, so holders of it see the new contents.
                apps.appItems.clear();
                apps.appItems.addAll(items);

                if (apps.appItems != null) {
                    // A new adapter is built on every successful reply, and the search listener is
                    // bound to this instance.
                    final TopFreeAppsAdapter adapter = new TopFreeAppsAdapter(apps, apps.appItems);
                    apps.appList.setAdapter(adapter);
                    // The toolbar search shows the apps whose name holds the text.
                    apps.searchView.setOnQueryTextListener(new NameSearchListener<AffiliateAppsModelData>(apps.appItems,
                            AffiliateAppsModelData::getApp_name, matches -> {
                                // Each query hands over a freshly built list of matches, so
                                // appItems itself is never narrowed and later searches still see
                                // every app.
                                adapter.apps = matches;
                                adapter.notifyDataSetChanged();
                            }));
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateAppsModel> call, Throwable t) {
        // A failed request leaves any earlier rows on screen.
        apps.progressBar.setVisibility(View.GONE);
        Toast.makeText(apps, "Could not load apps", Toast.LENGTH_SHORT).show();
    }
}
