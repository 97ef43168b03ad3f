/*
 * Shows a dialog with one text field titled with the listing name. On Submit the trimmed text is
 * sent through reportListing with listingId and the device id. A blank entry is refused with a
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
 * Asks what is wrong with the listing and sends it as a report.
 */
public final class ReportClickListener implements View.OnClickListener {
    /**
     * The listing screen that supplies the context, listing name, id and snackbar anchor.
     */
    public final AffilliateListingView listingView;

    public ReportClickListener(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onClick(View v) {
        // A new field is built on each tap, so each report starts empty.
        final EditText input = new EditText(listingView);
        input.setHint("What is wrong with this listing?");
        AlertDialog.Builder dialog = new AlertDialog.Builder(listingView);
        // The title uses instituteName as it stands when the dialog opens.
        dialog.setTitle("Report " + listingView.instituteName);
        dialog.setView(input);
        dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // An empty text is not sent.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    // The dialog has already closed at this point, so the typed text is lost and
                    // Report must be tapped again.
                    Snackbar.make(listingView.instituteNameText, "Please tell us what is wrong", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The text is trimmed before sending, so "  broken link  " goes out as "broken
                // link".
                ApiClient.getApi().reportListing(listingView.listingId, ListingFeedbackCallback.deviceId(listingView),
                        input.getText().toString().trim())
                        .enqueue(new ListingFeedbackCallback(listingView, "Thanks, we will look into it"));
            }
        });
        // A null listener makes Cancel only close the dialog.
        dialog.setNegativeButton("Cancel", null);
        dialog.show();
    }
}
