package app.tutor2;

import ug.a_2;

/**
 * Dismiss handler for the build-course help bubble. Closing the bubble triggers nothing.
 */
public final class BuildCourseDismissListener
        implements a_2 {

    @Override
    public void onDismiss() {
    }
}
