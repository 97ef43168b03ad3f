package app.tutor;

import android.content.DialogInterface;

/**
 * Negative-button handler that only cancels the dialog it belongs to.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
