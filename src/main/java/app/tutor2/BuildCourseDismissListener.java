/*
 * Empty dismiss handler: closing the build-course guide dialog triggers nothing further.
 */
package app.tutor2;

import app.ui.DismissListener;

public final class BuildCourseDismissListener
        implements DismissListener {

    @Override
    public void onDismiss() {
    }
}
