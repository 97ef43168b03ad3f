package app.tutor;

import android.content.DialogInterface;

/**
 * Shared Cancel handler: a negative-button handler that only cancels the dialog it belongs to.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // cancel() also dismisses the dialog and fires any cancel listener set on it.
      dialog.cancel();
   }
}
