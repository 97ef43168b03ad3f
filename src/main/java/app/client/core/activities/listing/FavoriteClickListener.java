/*
 * Sends one favourite request for the listing on screen, identified by listingId and this device's
 * ANDROID_ID, without any dialog.
 */
package app.client.core.activities.listing;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListingView;

import app.api.ApiClient;

/**
 * Adds the listing to this device's favourites.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final AffilliateListingView listingView;

    public FavoriteClickListener(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onClick(View v) {
        // Each tap enqueues a new request. The reply comes back on the main thread, where
        // ListingFeedbackCallback shows its snackbar.
        ApiClient.getApi().addFavouriteListing(listingView.listingId, ListingFeedbackCallback.deviceId(listingView))
                .enqueue(new ListingFeedbackCallback(listingView, "Added to your favourites"));
    }
}
