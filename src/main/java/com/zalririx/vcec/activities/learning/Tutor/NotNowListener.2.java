package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

/** Listener for handling the "Not Now" button in chapter publish dialog. This class handles the cancel action. */
public final class NotNowListener implements DialogInterface.OnClickListener {
    /**
     * Only closes the dialog; the date already stored keeps the prompt hidden for the rest of the
     * day.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel(); // Cancels the dialog when the "Not Now" button is clicked
    }
}
