package app.tutor2;

import java.util.ArrayList;

/**
 * Passes the permission list unchanged to permissionDialogHelper.a.
 */
public final class ProfilePermissionGrantHandler implements sd.b_2 {
    public ProfilePermissionGrantHandler() {
    }

    @Override
    public void a(ud.b_2 permissionDialogHelper, ArrayList permissions) {
        permissionDialogHelper.a(permissions);
    }
}
