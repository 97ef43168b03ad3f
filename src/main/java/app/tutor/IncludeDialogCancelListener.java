/*
 * Closes a dialog when its button is pressed, by cancelling the dialog that owns the button.
 */
package app.tutor;

import android.content.DialogInterface;

public final class IncludeDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
