/*
 * Base for one step in a permission flow. Every request shares a PermissionHost that collects
 * granted, rationale, permanently denied and skipped permissions. Subclasses implement execute and
 * requestPermissions and call dispatchResult when their step ends, which either runs the parent
 * step or, when there is no parent, reports the combined outcome to the host's result callback.
 */
package permissions;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import callbacks.PermissionCallback2;
import androidx.core.content.ContextCompat;

public abstract class PermissionRequest {
    public final PermissionHost builder;

    public PermissionRequest(PermissionHost builder) {
        this.builder = builder;
        // Both helpers are built the same way and bound to this request, so dialogs they open come
        // back to it.
        this.deniedHelper = new PermissionDialogHelper(builder, this);
        this.settingsHelper = new PermissionDialogHelper(builder, this);
    }

    public final PermissionDialogHelper deniedHelper;
    public final PermissionDialogHelper settingsHelper;
    /**
     * Set when this request runs as a nested step; dispatchResult then runs the parent instead of
     * reporting.
     */
    public PermissionRequest parent;

    public final void dispatchResult() {
        if (parent != null) {
            parent.execute();
        } else {
            // The three lists are concatenated without removing duplicates, so a permission held
            // in two of them appears twice.
            ArrayList<String> denied = new ArrayList<>();
            denied.addAll(builder.rationalePermissions);
            denied.addAll(builder.permanentlyDenied);
            denied.addAll(builder.skippedPermissions);

            // A held background permission goes to grantedPermissions, a missing one to the list
            // passed on.
            if (builder.backgroundLocationRequested) {
                boolean hasBackground = ContextCompat.checkSelfPermission(builder.activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;
                if (hasBackground) {
                    builder.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else {
                    denied.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }

            PermissionCallback2 callback = builder.resultCallback;
            if (callback == null) {
                // With no callback set, the outcome is not reported anywhere.
                return;
            } else {
                // The first argument is true only when nothing ended up denied. Example:
                // rationalePermissions holds one camera permission and background location was not
                // requested, giving onResult(false, [camera]).
                callback.onResult(denied.isEmpty(), denied);
            }
        }
    }

    public abstract void execute();

    public abstract void requestPermissions(List<String> permissions);
}
