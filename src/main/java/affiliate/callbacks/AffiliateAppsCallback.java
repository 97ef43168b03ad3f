package affiliate.callbacks;

import affiliate.TopFreeAppsAdapter;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateAppsModel;
import com.zalririx.vcec.model.Affiliate.AffiliateAppsModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads app entries into the listing's appItems and shows them in appList.
 */
final public class AffiliateAppsCallback implements Callback<AffiliateAppsModel> {

    public final AffilliateListing listing;

    public AffiliateAppsCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateAppsModel> call, Response<AffiliateAppsModel> response) {
        // Any reply hides the spinner; non-2xx statuses leave appItems as they were.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // The items are replaced only when success equals "1", ignoring case.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateAppsModelData> items = response.body().getData();
                listing.appItems.clear();
                listing.appItems.addAll(items);

                // An empty result clears appItems and sets an adapter over the empty list.
                if (listing.appItems != null) {
                    TopFreeAppsAdapter adapter = new TopFreeAppsAdapter(listing, listing.appItems);
                    listing.appList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateAppsModel> call, Throwable t) {
        listing.progressBar.setVisibility(View.GONE);
    }
}
