/*
 * Retrofit callback for the website request of AffilliateListing. A 2xx reply whose success field
 * equals "1" ignoring case replaces the contents of the listing's websiteItems and binds a new
 * WebsiteListingAdapter to websiteList. progressBar is hidden whether the call succeeds, returns
 * another status or fails.
 */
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

final public class AffiliateWebsiteCallback implements Callback<AffiliateWebsiteModel> {

    /**
     * Activity that owns the progressBar, websiteItems and websiteList fields written by this
     * callback.
     */
    public final AffilliateListing listing;

    public AffiliateWebsiteCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateWebsiteModel> call, Response<AffiliateWebsiteModel> response) {
        // Any reply hides the progress bar; a non-2xx status leaves websiteItems untouched.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other success value, for instance "0", keeps the earlier website rows and
            // adapter.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateWebsiteModelData> items = response.body().getData();
                // Clearing before addAll keeps earlier websites from being repeated, and the
                // listing's list instance is reused.
                listing.websiteItems.clear();
                listing.websiteItems.addAll(items);

                // Zero items leave websiteItems empty with an adapter over it installed.
                if (listing.websiteItems != null) {
                    WebsiteListingAdapter adapter = new WebsiteListingAdapter(listing, listing.websiteItems);
                    listing.websiteList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateWebsiteModel> call, Throwable t) {
        // A failed call, such as a network error, only stops the spinner and keeps the current
        // list.
        listing.progressBar.setVisibility(View.GONE);
    }
}
