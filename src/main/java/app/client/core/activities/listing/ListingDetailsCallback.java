/*
 * Sets nameText from the first record of the lister-details reply. Other records are ignored, and
 * any other reply leaves the text unchanged.
 */
package app.client.core.activities.listing;

import com.zalririx.vcec.activities.affilliates.AffilliateListingView;
import com.zalririx.vcec.model.Affiliate.AffiliateModel;
import com.zalririx.vcec.model.Affiliate.AffiliateModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the lister's details for the listing on screen and shows the lister's name.
 */
public final class ListingDetailsCallback implements Callback<AffiliateModel> {
    public final AffilliateListingView listingView;

    public ListingDetailsCallback(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onResponse(Call<AffiliateModel> call, Response<AffiliateModel> response) {
        // Both conditions must hold. An error status or a flag other than "1" skips the update.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<AffiliateModelData> details = response.body().getData();
            // An absent or empty data list leaves nameText as it was, and only index 0 is read.
            if (details != null && details.size() > 0) {
                listingView.nameText.setText(details.get(0).getName());
            }
        }
    }

    /**
     * A failed request changes nothing on screen and shows no message.
     */
    @Override
    public void onFailure(Call<AffiliateModel> call, Throwable t) {

    }
}
