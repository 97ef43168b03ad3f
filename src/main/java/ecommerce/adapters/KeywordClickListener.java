/*
 * A click listener whose onClick takes no action; SearchKeywordAdapter sets one on every keyword
 * row.
 */
package ecommerce.adapters;

import android.view.View;

public final class KeywordClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // No action on click
    }
}
