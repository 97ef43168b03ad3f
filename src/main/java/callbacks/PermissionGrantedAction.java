package callbacks;

import java.util.ArrayList;

import permissions.PermissionDialogHelper;

/**
 * Told which permissions were denied for good, with the helper that sends the user to the app
 * settings for them.
 */
public interface PermissionGrantedAction {

    void execute(PermissionDialogHelper helper, ArrayList<String> permissions);
}
