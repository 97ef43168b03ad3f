/*
 * Dismiss callback with no action, attached to the bottom-bar guide.
 */
package app.tutor2;

import app.ui.DismissListener;

public final class EmptyDismissListener implements DismissListener {
    public EmptyDismissListener() {}

    @Override public void onDismiss() {}
}
