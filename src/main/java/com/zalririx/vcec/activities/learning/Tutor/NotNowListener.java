package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

/** Listener for handling the "Not Now" button in the chapter dialogs; it only cancels the dialog. */
public final class NotNowListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the prompt. The day stamp was already saved, so the prompt stays hidden
        // until the next day.
        dialog.cancel();
    }
}
