/*
 * Deny action for the add-course picker's permission host. It passes the list of unauthorized
 * permissions to the helper's showRationaleDialog.
 */
package app.tutor2;

import java.util.ArrayList;

import callbacks.PermissionCallback;
import permissions.PermissionDialogHelper;

public final class PermissionDenyAction implements PermissionCallback {
    @Override
    public final void execute(PermissionDialogHelper helper, ArrayList unauthorized) {
        helper.showRationaleDialog(unauthorized);
    }
}
