/*
 * Dismiss callback that does nothing when the product "Add Course Include" guide closes.
 */
package app.tutor;

import app.ui.DismissListener;

public final class ProductIncludeDismissListener implements DismissListener {
    @Override
    public final void onDismiss() {
        // Nothing to do
    }
}
