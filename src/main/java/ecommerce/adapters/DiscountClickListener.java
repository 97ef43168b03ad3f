/*
 * Click handler whose onClick body is empty, so taps are ignored.
 */
package ecommerce.adapters;

import android.view.View;

public final class DiscountClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
