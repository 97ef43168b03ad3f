/*
 * Empty click handler: views that RecommendedAdapter gives it take no action when tapped.
 */
package ecommerce.adapters;

import android.view.View;

public final class RecommendedClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
