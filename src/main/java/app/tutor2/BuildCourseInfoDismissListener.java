package app.tutor2;

/**
 * Dismiss listener with an empty body; dismissing runs no extra work.
 */
public final class BuildCourseInfoDismissListener implements ug.a_2 {
    public BuildCourseInfoDismissListener() {
    }

    @Override
    public void onDismiss() {
    }
}
