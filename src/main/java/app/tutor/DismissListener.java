/*
 * Implements the dismiss callback with an empty body, so dismissing triggers no action.
 */
package app.tutor;


public final class DismissListener implements app.ui.DismissListener {
    @Override
    public final void onDismiss() {
    }
}
