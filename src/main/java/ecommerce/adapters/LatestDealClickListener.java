/*
 * Click handler for deal rows whose onClick does nothing.
 */
package ecommerce.adapters;

import android.view.View;

public final class LatestDealClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
