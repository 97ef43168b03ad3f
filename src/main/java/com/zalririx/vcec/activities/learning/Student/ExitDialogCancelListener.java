/*
 * Closes a dialog by cancelling it, whichever button index is passed.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.DialogInterface;

public final class ExitDialogCancelListener implements DialogInterface.OnClickListener {

    public ExitDialogCancelListener(){}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
