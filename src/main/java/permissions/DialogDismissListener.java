/*
 * Clears the host's reference to its permission dialog once that dialog is dismissed, however it
 * was closed.
 */
package permissions;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionHost builder;

    public DialogDismissListener(PermissionHost builder) {
        this.builder = builder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.builder.dialog = null;
    }
}
