/*
 * Negative button of the add-FAQ dialog; it cancels the dialog and sends nothing to the server.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

public final class FaqAddTopicCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
