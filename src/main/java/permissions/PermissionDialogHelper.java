/*
 * Binds one request to its host so a callback can show the settings dialog or the rationale dialog
 * for a set of permissions. The two methods differ only in the flag and message they pass to
 * showDialog.
 */
package permissions;

import java.util.ArrayList;

public final class PermissionDialogHelper {

    public final PermissionHost builder;
    public final PermissionRequest request;

    public PermissionDialogHelper(PermissionHost builder, PermissionRequest request) {
        this.builder = builder;
        this.request = request;
    }

    public final void showSettingsDialog(ArrayList<String> permissions) {
        builder.showDialog(request, false, permissions, "Please allow following permissions in settings");
    }

    public final void showRationaleDialog(ArrayList<String> permissions) {
        builder.showDialog(request, true, permissions, "Learnify needs following permissions to continue");
    }
}
