/*
 * Click handler that ignores every tap; its onClick has no statements.
 */
package ecommerce.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {

        // NO OP
    }
}
