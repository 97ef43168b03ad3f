/*
 * A dialog button handler that cancels its dialog, closing it without any further action.
 */
package app.tutor;

import android.content.DialogInterface;

public final class TutorCurriculumCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
