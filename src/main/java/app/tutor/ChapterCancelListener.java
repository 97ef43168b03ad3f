/*
 * Cancels the dialog whose Cancel button was pressed; the chapter edit dialog uses it.
 */
package app.tutor;

import android.content.DialogInterface;

public final class ChapterCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
