package app.tutor;

import ui.OnDismissListener;

/**
 * Dismiss callback that does nothing; dismissal triggers no further action.
 */
public final class DismissListener implements OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
