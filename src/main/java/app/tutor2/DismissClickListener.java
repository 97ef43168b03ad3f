/*
 * Dialog button handler that only closes the dialog it belongs to.
 */
package app.tutor2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {}
    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
