/*
 * Builds a plain-text share intent from the listing screen's name, location and contact number,
 * then starts it through the system chooser, titled "choose one", on top of that screen.
 */
package app.client.core.activities.listing;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListingView;

/**
 * Shares the listing's name, location and contact number as plain text through a chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final AffilliateListingView listingView;

    public ShareClickListener(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, listingView.instituteName);
        // The three values are joined by newlines. For example, name "A", location "B" and contact
        // "9" give "A\nB\n9"; a null field appears as the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, listingView.instituteName + "\n" + listingView.location + "\n" + listingView.contactNumber);
        listingView.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
