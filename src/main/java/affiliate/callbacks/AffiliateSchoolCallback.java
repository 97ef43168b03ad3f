/*
 * Retrofit callback for the school request of AffilliateListing. On a 2xx reply whose body reports
 * success "1" (in any case), it copies the returned data into the listing's schoolItems in place
 * and sets a new SchoolListingAdapter on schoolList; every outcome, a failed call included, hides
 * progressBar.
 */
package affiliate.callbacks;

import affiliate.SchoolListingAdapter;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModel;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AffiliateSchoolCallback implements Callback<AffiliateSchoolModel> {

    /**
     * Activity whose public progressBar, schoolItems and schoolList fields this callback updates.
     */
    public final AffilliateListing listing;

    public AffiliateSchoolCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateSchoolModel> call, Response<AffiliateSchoolModel> response) {
        // Any reply hides the spinner; other statuses leave schoolItems untouched.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Only "1", compared ignoring case, counts as success; "0" or any other value leaves
            // the shown schools as they are.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateSchoolModelData> items = response.body().getData();
                // The list is cleared before filling so the reply replaces the old entries, and
                // the listing keeps the same list object.
                listing.schoolItems.clear();
                listing.schoolItems.addAll(items);

                // When no items come back, the list is emptied and an adapter over it is installed.
                if (listing.schoolItems != null) {
                    SchoolListingAdapter adapter = new SchoolListingAdapter(listing, listing.schoolItems);
                    listing.schoolList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateSchoolModel> call, Throwable t) {
        // On a network or parsing failure only the spinner is hidden; items and adapter are kept.
        listing.progressBar.setVisibility(View.GONE);
    }
}
