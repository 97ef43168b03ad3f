package app.client.core.activities.listing;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.AffilliateListingView;

/**
 * Marking a listing as favourite has no screen or endpoint yet, so the button only says so.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final AffilliateListingView listingView;

    public FavoriteClickListener(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onClick(View v) {
        Snackbar.make(v, "We are currently working on it.", Snackbar.LENGTH_LONG).show();
    }
}
