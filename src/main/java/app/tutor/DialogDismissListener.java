/*
 * Dismiss callback that does nothing when the dismiss event fires.
 */
package app.tutor;

import app.ui.DismissListener;

public final class DialogDismissListener implements DismissListener {
    @Override
    public final void onDismiss() {
    }
}
