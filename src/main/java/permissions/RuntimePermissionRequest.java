/*
 * Asks for the host's requested runtime permissions. Held permissions are recorded as granted. If
 * any remain, the first run with a deny-action callback hands them to that callback with a dialog
 * helper; otherwise the permission fragment asks the system, and the result arrives through that
 * fragment.
 */
package permissions;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;

public final class RuntimePermissionRequest extends PermissionRequest {

    public RuntimePermissionRequest(PermissionHost builder) {
        super(builder);
    }

    @Override
    public final void execute() {
        ArrayList<String> pending = new ArrayList<>();

        // Granted ones go to grantedPermissions, the rest to pending.
        for (String perm : builder.requestedPermissions) {
            boolean granted = ContextCompat.checkSelfPermission(builder.activity, perm) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                builder.grantedPermissions.add(perm);
            } else {
                pending.add(perm);
            }
        }

        // With nothing pending, the step ends at once through dispatchResult.
        if (pending.isEmpty()) {
            dispatchResult();
            return;
        }

        // Only the first attempt with a callback prompts; clearing showRationale makes the next run
        // ask the system.
        if (builder.showRationale && builder.denyAction != null) {
            builder.showRationale = false;
            // The pending permissions are recorded in rationalePermissions, which dispatchResult
            // reports.
            builder.rationalePermissions.addAll(pending);
            builder.denyAction.execute(this.deniedHelper, pending);
        } else {
            PermissionFragment fragment = builder.fragment();
            fragment.host = builder;
            fragment.request = this;
            // The full requestedPermissions list is sent, not just the pending ones; code 1
            // identifies this request.
            fragment.requestPermissions(builder.requestedPermissions.toArray(new String[0]), 1);
        }
    }

    @Override
    public final void requestPermissions(List<String> permissions) {
        // The permissions passed in, as from the dialog retry, are merged with those already
        // granted; the HashSet drops duplicates but does not keep order.
        Set<String> found = new HashSet<>(builder.grantedPermissions);
        found.addAll(permissions);
        PermissionFragment fragment = builder.fragment();
        fragment.host = builder;
        fragment.request = this;
        fragment.requestPermissions(found.toArray(new String[0]), 1);
    }
}
