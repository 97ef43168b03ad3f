/*
 * Cancels the dialog whose Cancel button was pressed; the lesson edit dialog uses it.
 */
package app.tutor;

import android.content.DialogInterface;

public final class VideoEditCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
