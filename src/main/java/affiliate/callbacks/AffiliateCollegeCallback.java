/*
 * Retrofit callback for the college request of AffilliateListing. A 2xx reply whose success field
 * equals "1" ignoring case has its data copied into the listing's collegeItems in place, and a new
 * CollegeListAdapter over that list is set on collegeList; progressBar is hidden on every outcome,
 * including onFailure.
 */
package affiliate.callbacks;

import affiliate.CollegeListAdapter;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AffiliateCollegeCallback implements Callback<AffiliateCollegeModel> {

    /**
     * Activity that owns the progressBar, collegeItems and collegeList fields this callback
     * writes.
     */
    public final AffilliateListing listing;

    public AffiliateCollegeCallback(AffilliateListing listing) {
        this.listing = listing;
    }

    @Override
    final public void onResponse(Call<AffiliateCollegeModel> call, Response<AffiliateCollegeModel> response) {
        // Any reply hides the spinner; a non-2xx status leaves collegeItems untouched.
        listing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A success value other than "1", for example "0", skips the update and keeps the
            // current rows.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<AffiliateCollegeModelData> items = response.body().getData();
                // Clear then addAll replaces the contents without swapping the list object the
                // listing holds.
                listing.collegeItems.clear();
                listing.collegeItems.addAll(items);

                // An adapter is installed even for an empty result, so earlier rows go.
                if (listing.collegeItems != null) {
                    CollegeListAdapter adapter = new CollegeListAdapter(listing, listing.collegeItems);
                    listing.collegeList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    final public void onFailure(Call<AffiliateCollegeModel> call, Throwable t) {
        // On a network or parsing failure the spinner is hidden and the college list is left
        // unchanged.
        listing.progressBar.setVisibility(View.GONE);
    }
}
