/*
 * Ends the cover-image guide chain; its onDismiss does nothing.
 */
package app.tutor2;

import app.ui.DismissListener;

public final class CoverImageDismissListener implements DismissListener {
    public CoverImageDismissListener() {}
    @Override public void onDismiss() {}
}
