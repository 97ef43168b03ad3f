/*
 * Negative button of the covering-topics prompt; it only closes the dialog, because the daily
 * stamp is already saved.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

public final class IncludeCoveringNotNowListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
