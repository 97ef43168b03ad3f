/*
 * No-op dismiss callback; closing the build-course guide triggers nothing further.
 */
package app.tutor2;

public final class BuildCourseInfoDismissListener implements app.ui.DismissListener {
    public BuildCourseInfoDismissListener() {
    }

    @Override
    public void onDismiss() {
    }
}
