/*
 * Closes a dialog by cancelling it, whichever button index is passed.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener(){}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
