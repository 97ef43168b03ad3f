package app.tutor2;

import java.util.ArrayList;

/**
 * Passes the permission list unchanged to permissionDialogHelper.b.
 */
public final class ProfilePermissionDenyHandler implements sd.a_2 {
    public ProfilePermissionDenyHandler() {
    }

    @Override
    public void a(ud.b_2 permissionDialogHelper, ArrayList permissions) {
        permissionDialogHelper.b(permissions);
    }
}
