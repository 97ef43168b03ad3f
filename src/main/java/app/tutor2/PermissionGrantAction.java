/*
 * Grant action for the add-course picker's permission host. It passes the list of unauthorized
 * permissions to the helper's showSettingsDialog.
 */
package app.tutor2;

import java.util.ArrayList;

import callbacks.PermissionGrantedAction;
import permissions.PermissionDialogHelper;

public final class PermissionGrantAction implements PermissionGrantedAction {
    @Override
    public final void execute(PermissionDialogHelper helper, ArrayList unauthorized) {
        helper.showSettingsDialog(unauthorized);
    }
}
