package callbacks;

import java.util.ArrayList;

import permissions.PermissionDialogHelper;

/**
 * Told which permissions still need asking for, with the helper that shows the rationale dialog
 * for them.
 */
public interface PermissionCallback {

    void execute(PermissionDialogHelper helper, ArrayList<String> permissions);
}
