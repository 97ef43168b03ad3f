/*
 * Serves as the grantAction of the PermissionHost built by CourseThumbnailPicker; the helper's
 * settings dialog, not this class, decides what the user sees.
 */
package app.tutor2;

import java.util.ArrayList;

import callbacks.PermissionGrantedAction;
import permissions.PermissionDialogHelper;

/**
 * Passes the permission list unchanged to the settings dialog.
 */
public final class PermissionGrantHandler implements PermissionGrantedAction {
    public PermissionGrantHandler() {
    }

    @Override
    public void execute(PermissionDialogHelper permissionDialogHelper, ArrayList permissions) {
        permissionDialogHelper.showSettingsDialog(permissions);
    }
}
