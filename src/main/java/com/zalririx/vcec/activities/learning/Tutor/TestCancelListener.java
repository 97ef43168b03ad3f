package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

/** Listener for handling cancel button in test dialog. This class handles the cancel action. */
public final class TestCancelListener implements DialogInterface.OnClickListener {
    /**
     * cancel() fires any OnCancelListener on the dialog, then dismisses it; nothing is sent.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancels the dialog when the cancel button is clicked
        dialog.cancel();
    }
}
