/*
 * Shows a dialog with one text field titled with the listing name. On Submit the trimmed text is
 * sent through reviewListing with listingId and the device id. A blank entry is refused with a
 * snackbar, and Cancel sends nothing.
 */
package app.client.core.activities.listing;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.AffilliateListingView;

import app.api.ApiClient;

/**
 * Asks for a written review and sends it as this device's review of the listing.
 */
public final class ReviewClickListener implements View.OnClickListener {
    /**
     * The listing screen that supplies the context, listing name, id and snackbar anchor.
     */
    public final AffilliateListingView listingView;

    public ReviewClickListener(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onClick(View v) {
        // A new field is built on each tap, so each review starts empty.
        final EditText input = new EditText(listingView);
        input.setHint("Write your review");
        AlertDialog.Builder dialog = new AlertDialog.Builder(listingView);
        // The title uses instituteName as it stands when the dialog opens.
        dialog.setTitle("Review " + listingView.instituteName);
        dialog.setView(input);
        dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // An empty text is not sent.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    // The dialog closes regardless, so the user must tap Review again to retry.
                    Snackbar.make(listingView.instituteNameText, "Please write your review", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Only the trimmed text is sent, so "  Great  " goes out as "Great", and text made
                // only of spaces was refused above.
                ApiClient.getApi().reviewListing(listingView.listingId, ListingFeedbackCallback.deviceId(listingView),
                        input.getText().toString().trim())
                        .enqueue(new ListingFeedbackCallback(listingView, "Thanks for your review"));
            }
        });
        // A null listener makes Cancel only close the dialog.
        dialog.setNegativeButton("Cancel", null);
        dialog.show();
    }
}
