/*
 * Dismiss callback that does nothing when the product "Covering Topics" guide closes.
 */
package app.tutor;

import app.ui.DismissListener;

public final class ProductTopicsDismissListener implements DismissListener {
    @Override
    public final void onDismiss() {
        // Nothing to do
    }
}
