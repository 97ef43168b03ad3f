/*
 * Shows a dialog with a five-star bar titled with the listing name. On Submit with a rating it
 * sends that rating through rateListing, keyed by listingId and the device id. Cancel dismisses
 * the dialog without sending anything.
 */
package app.client.core.activities.listing;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.AffilliateListingView;

import app.api.ApiClient;

/**
 * Asks for one to five stars and sends them as this device's rating of the listing.
 */
public final class RateClickListener implements View.OnClickListener {
    /**
     * The listing screen that supplies the context, name, id and snackbar anchor.
     */
    public final AffilliateListingView listingView;

    public RateClickListener(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onClick(View v) {
        // A new bar is built for each tap, so each dialog starts at zero stars.
        final RatingBar ratingBar = new RatingBar(listingView);
        ratingBar.setNumStars(5);
        // Step 1 allows whole stars only, so the rating read back is 0 to 5.
        ratingBar.setStepSize(1);
        AlertDialog.Builder dialog = new AlertDialog.Builder(listingView);
        dialog.setTitle("Rate " + listingView.instituteName);
        dialog.setView(ratingBar);
        dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Nothing is sent until at least one star is chosen.
                if (ratingBar.getRating() == 0) {
                    // The dialog closes anyway, so the user must tap Rate again to pick stars.
                    Snackbar.make(listingView.instituteNameText, "Please select a rating", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The float rating is cast to int and sent as text, so choosing three stars sends
                // "3".
                ApiClient.getApi().rateListing(listingView.listingId, ListingFeedbackCallback.deviceId(listingView),
                        String.valueOf((int) ratingBar.getRating()))
                        .enqueue(new ListingFeedbackCallback(listingView, "Thanks for your rating"));
            }
        });
        // A null listener lets Cancel just close the dialog.
        dialog.setNegativeButton("Cancel", null);
        dialog.show();
    }
}
