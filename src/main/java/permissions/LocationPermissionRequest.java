/*
 * Handles background location as its own step. Background access is asked for only when it was
 * requested and fine or coarse location is already held, either through the host's deny-action
 * callback or directly through the permission fragment. Otherwise the step goes straight to result
 * dispatch.
 */
package permissions;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import callbacks.PermissionCallback;
import androidx.core.content.ContextCompat;

public final class LocationPermissionRequest extends PermissionRequest {
    public LocationPermissionRequest(PermissionHost builder) {
        super(builder);
    }

    @Override
    public final void execute() {
        if (builder.backgroundLocationRequested) {
            boolean hasFine = ContextCompat.checkSelfPermission(builder.activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            boolean hasCoarse = ContextCompat.checkSelfPermission(builder.activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            // Without either foreground permission the step is skipped, and dispatchResult then
            // lists background location as denied.
            if (hasFine || hasCoarse) {
                ArrayList<String> bg = new ArrayList<>();
                bg.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                PermissionCallback callback = builder.denyAction;
                if (callback != null) {
                    // The callback receives deniedHelper so that it can show a dialog for the
                    // background permission.
                    callback.execute(this.deniedHelper, bg);
                } else {
                    requestPermissions(null);
                }
                // dispatchResult is not called on this path.
                return;
            }
        }
        dispatchResult();
    }

    @Override
    public final void requestPermissions(List<String> permissions) {
        PermissionFragment fragment = builder.fragment();
        fragment.host = builder;
        fragment.request = this;
        // The list argument is not read. Code 2 marks this as the background request, apart from
        // the runtime request's code 1.
        fragment.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 2);
    }
}
