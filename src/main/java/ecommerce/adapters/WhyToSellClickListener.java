/*
 * A click listener whose onClick takes no action; WhyToSellAdapter sets one on each row.
 */
package ecommerce.adapters;

import android.view.View;

public final class WhyToSellClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // No action on click
    }
}
