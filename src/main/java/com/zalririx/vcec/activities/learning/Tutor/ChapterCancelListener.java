package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

/** Listener for handling cancel button in chapter dialog. This class handles the cancel action. */
public final class ChapterCancelListener implements DialogInterface.OnClickListener {
    /**
     * cancel() runs any OnCancelListener set on the dialog before dismissing it; no request is
     * made.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel(); // Cancels the dialog when the cancel button is clicked
    }
}
