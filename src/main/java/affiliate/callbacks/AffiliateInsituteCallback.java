/*
 * Retrofit callback for the institute request of AffilliateListing. It acts only on a 2xx reply
 * whose body success is "1" in any letter case: the returned data replaces the contents of the
 * listing's instituteItems, and a fresh InstituteListingAdapter is bound to instituteList. Both
 * onResponse and onFailure hide progressBar, so the spinner never stays up after the call ends.
 */
package affiliate.callbacks;

import affiliate.InstituteListingAdapter;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModel;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AffiliateInsituteCallback implements Callback<AffiliateInsituteModel> {

    /**
     * Activity whose public progressBar, instituteItems and instituteList fields are updated here.
     */
    public final AffilliateListing listing;

    public AffiliateInsituteCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateInsituteModel> call, Response<AffiliateInsituteModel> response) {
        // Any response hides the progress bar; only a 2xx response replaces the items.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // The check ignores case, and a value such as "0" keeps whatever the list showed
            // before.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateInsituteModelData> items = response.body().getData();
                // Emptying the list first keeps stale institutes from piling up, while the same
                // list instance stays shared with the listing.
                listing.instituteItems.clear();
                listing.instituteItems.addAll(items);

                // An empty result leaves instituteItems cleared and installs an adapter over it.
                if (listing.instituteItems != null) {
                    InstituteListingAdapter adapter = new InstituteListingAdapter(listing, listing.instituteItems);
                    listing.instituteList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateInsituteModel> call, Throwable t) {
        // A failed call leaves the institute rows as they were and only stops the spinner.
        listing.progressBar.setVisibility(View.GONE);
    }
}
