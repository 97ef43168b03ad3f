/*
 * A dismiss callback that does nothing when the dialog is dismissed.
 */
package app.tutor;

import app.ui.DismissListener;

public final class TutorCurriculumEditDismissListener implements DismissListener {

    @Override
    public void onDismiss() {

    }
}
