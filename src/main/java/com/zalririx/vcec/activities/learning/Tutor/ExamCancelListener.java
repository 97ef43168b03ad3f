package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

/** Listener for handling dismissal of the dialog. */
public final class ExamCancelListener implements DialogInterface.OnClickListener {
  /**
   * cancel() fires any OnCancelListener set on the dialog, then dismisses it.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel(); // Closes the dialog
  }
}
