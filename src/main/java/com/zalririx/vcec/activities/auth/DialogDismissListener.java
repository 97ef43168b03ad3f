/*
 * Closes the dialog on any button press; AccountSetup uses it for the NO button.
 */
package com.zalririx.vcec.activities.auth;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
