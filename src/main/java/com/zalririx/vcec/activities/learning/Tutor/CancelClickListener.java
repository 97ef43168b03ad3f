/*
 * Dialog button listener that cancels the dialog whose button was pressed, whatever the button.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
