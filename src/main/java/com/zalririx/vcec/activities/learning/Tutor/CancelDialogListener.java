/*
 * Cancels the dialog it is attached to; the add-chapter dialog uses it for its Cancel button.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

/**
 * Closes the parent dialog
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
