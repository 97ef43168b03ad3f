package app.client.core.activities.listing;

import android.provider.Settings;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.AffilliateListingView;
import com.zalririx.vcec.model.ecommerce.Seller.SellerRegister;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a rating, review, report or favourite sent from AffilliateListingView: the given
 * message once the server has stored it.
 */
public final class ListingFeedbackCallback implements Callback<SellerRegister> {
    public final AffilliateListingView listingView;
    public final String message;

    public ListingFeedbackCallback(AffilliateListingView listingView, String message) {
        this.listingView = listingView;
        this.message = message;
    }

    @Override
    public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")
                && response.body().getData().equalsIgnoreCase("1")) {
            Snackbar.make(listingView.instituteNameText, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<SellerRegister> call, Throwable t) {
        Snackbar.make(listingView.instituteNameText, "Could not send, please try again", Snackbar.LENGTH_LONG).show();
    }

    /** The device's ANDROID_ID, which the listing endpoints take as the viewer's id. */
    public static String deviceId(AffilliateListingView listingView) {
        return Settings.Secure.getString(listingView.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
