/*
 * Serves as the denyAction of the PermissionHost built by CourseThumbnailPicker, so denied
 * thumbnail permissions are explained through the helper's own dialog.
 */
package app.tutor2;

import java.util.ArrayList;

import callbacks.PermissionCallback;
import permissions.PermissionDialogHelper;

/**
 * Passes the permission list unchanged to the rationale dialog.
 */
public final class PermissionDenyHandler implements PermissionCallback {
    public PermissionDenyHandler() {
    }

    @Override
    public void execute(PermissionDialogHelper permissionDialogHelper, ArrayList permissions) {
        permissionDialogHelper.showRationaleDialog(permissions);
    }
}
