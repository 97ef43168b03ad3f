/*
 * Click handler that switches the product-listing screen's bottom sheet between expanded and
 * hidden. It reads the current state from listing.bottomSheet on each click.
 */
package app.ecommerce.callback;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalririx.vcec.activities.ecommerce.EcommerceProductListing;

public final class BottomSheetToggleListener implements View.OnClickListener {
    public final EcommerceProductListing listing;

    public BottomSheetToggleListener(EcommerceProductListing listing) {
        this.listing = listing;
    }

    @Override
    public void onClick(View v) {
        // Expand the sheet, or hide it when it is already expanded
        if (listing.bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            // A collapsed or half-expanded sheet also goes straight to fully expanded.
            listing.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            listing.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
