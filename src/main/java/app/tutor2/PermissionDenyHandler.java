package app.tutor2;

import java.util.ArrayList;

/**
 * Passes the permission list unchanged to permissionDialogHelper.b.
 */
public final class PermissionDenyHandler implements sd.a_2 {
    public PermissionDenyHandler() {
    }

    @Override
    public void a(ud.b_2 permissionDialogHelper, ArrayList permissions) {
        permissionDialogHelper.b(permissions);
    }
}
