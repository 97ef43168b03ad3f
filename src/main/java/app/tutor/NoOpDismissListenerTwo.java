/*
 * Implements DismissListener with an empty onDismiss, so a dismissal does nothing.
 */
package app.tutor;

import app.ui.DismissListener;

public final class NoOpDismissListenerTwo implements DismissListener {
    @Override
    public final void onDismiss() {
    }
}
