/*
 * Retrofit callback for the category request of AffilliateListing. When a 2xx reply's body reports
 * success "1" in any case, it refills the listing's shared businessItems list in place and binds a
 * new CategoryAdapter to categoryList; every outcome, a failed call included, hides progressBar.
 */
package affiliate.callbacks;

import affiliate.CategoryAdapter;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateCategory;
import com.zalririx.vcec.model.Affiliate.AffiliateCategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AffiliateCategoryCallback implements Callback<AffiliateCategory> {

    /**
     * Activity whose public progressBar, businessItems and categoryList fields this callback reads
     * and changes.
     */
    public final AffilliateListing listing;

    public AffiliateCategoryCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateCategory> call, Response<AffiliateCategory> response) {
        // Any reply hides the progress bar; a non-2xx status leaves the items unchanged.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other success value, such as "0", keeps the earlier items and adapter.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateCategoryData> items = response.body().getData();
                // Clearing first makes the reply replace the old rows rather than append, and the
                // listing keeps the same list object.
                listing.businessItems.clear();
                listing.businessItems.addAll(items);

                // An empty result clears the items and sets an adapter over the empty list.
                if (listing.businessItems != null) {
                    CategoryAdapter adapter = new CategoryAdapter(listing, listing.businessItems);
                    listing.categoryList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateCategory> call, Throwable t) {
        // A network or conversion failure only hides the progress bar; items and adapter stay as
        // they were.
        listing.progressBar.setVisibility(View.GONE);
    }
}
