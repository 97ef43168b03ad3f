/*
 * Empty click handler that SellerAdapter sets on seller logos, so tapping one does nothing.
 */
package ecommerce.adapters;

import android.view.View;

public final class SellerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
