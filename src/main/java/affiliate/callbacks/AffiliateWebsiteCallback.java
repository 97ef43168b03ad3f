package affiliate.callbacks;

import affiliate.WebsiteListingAdapter;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModel;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that loads website entries into the listing's websiteItems and shows them in
 * websiteList.
 */
final public class AffiliateWebsiteCallback implements Callback<AffiliateWebsiteModel> {

    public final AffilliateListing listing;

    public AffiliateWebsiteCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateWebsiteModel> call, Response<AffiliateWebsiteModel> response) {
        // The progress bar is hidden only on a 2xx response; otherwise it stays visible.
        if (response.isSuccessful()) {
            listing.progressBar.setVisibility(View.GONE);
            // Only a success value of "1", ignoring case, replaces the items.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateWebsiteModelData> items = response.body().getData();
                listing.websiteItems.clear();
                listing.websiteItems.addAll(items);

                // Zero items leave websiteItems empty with no new adapter installed.
                if (listing.websiteItems != null && listing.websiteItems.size() > 0) {
                    WebsiteListingAdapter adapter = new WebsiteListingAdapter(listing, listing.websiteItems);
                    listing.websiteList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateWebsiteModel> call, Throwable t) {

    }
}
