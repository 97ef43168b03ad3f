/*
 * Dialog button listener that cancels its dialog, used for Cancel in the add-video dialog.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;

public final class TutorAddCourseVideoCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
