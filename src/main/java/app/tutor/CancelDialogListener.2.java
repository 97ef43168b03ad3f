package app.tutor;

import android.content.DialogInterface;

/**
 * Shared Cancel handler. cancel() also fires any cancel listener set on the dialog.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
