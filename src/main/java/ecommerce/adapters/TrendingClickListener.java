/*
 * Click handler for trending rows whose onClick takes no action.
 */
package ecommerce.adapters;

import android.view.View;

public final class TrendingClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
