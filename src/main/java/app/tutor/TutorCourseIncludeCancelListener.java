/*
 * A dialog button handler that cancels the dialog it belongs to, closing it without doing anything
 * else.
 */
package app.tutor;

import android.content.DialogInterface;

public final class TutorCourseIncludeCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
