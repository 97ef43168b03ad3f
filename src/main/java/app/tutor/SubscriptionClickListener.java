/*
 * Row click handler for subscription rows that does nothing on a tap.
 */
package app.tutor;

import android.view.View;

public final class SubscriptionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Nothing to do
    }
}
