package permissions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import callbacks.PermissionCallback;
import callbacks.PermissionCallback2;
import callbacks.PermissionGrantedAction;
import dialogs.DefaultRationaleDialog;
import dialogs.RationaleDialog;

/**
 * Holds one permission request: what is asked for, what came back so far and the callbacks. The
 * normal permissions are asked first, then background location (when requested).
 */
public final class PermissionHost {

    public final FragmentActivity activity;
    public final Set<String> requestedPermissions;
    public final boolean backgroundLocationRequested;
    // Permissions that are not asked for on this device; they are reported as denied.
    public final Set<String> skippedPermissions;
    // The permissions found granted.
    public final Set<String> grantedPermissions = new LinkedHashSet<>();
    // Denied, but the system would still show its prompt again.
    public final Set<String> rationalePermissions = new LinkedHashSet<>();
    // Denied with "don't ask again"; only the settings screen can grant them now.
    public final Set<String> permanentlyDenied = new LinkedHashSet<>();
    // The permissions sent to the settings screen, asked again when the user comes back.
    public final Set<String> settingsPermissions = new LinkedHashSet<>();
    // When set (together with denyAction), the rationale is shown once before the first prompt.
    public boolean showRationale;
    public RationaleDialog dialog;
    public PermissionCallback denyAction;
    public PermissionGrantedAction grantAction;
    public PermissionCallback2 resultCallback;

    public PermissionHost(FragmentActivity activity, Set<String> normal, boolean optionalBackground, Set<String> skipped) {
        this.activity = activity;
        this.requestedPermissions = normal;
        this.backgroundLocationRequested = optionalBackground;
        this.skippedPermissions = skipped;
    }

    public final void request(PermissionCallback2 callback) {
        resultCallback = callback;
        RuntimePermissionRequest normalRequest = new RuntimePermissionRequest(this);
        normalRequest.parent = new LocationPermissionRequest(this);
        normalRequest.execute();
    }

    /**
     * The invisible fragment that asks the system and receives the answers, added once per
     * activity.
     */
    public final PermissionFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag("PermissionFragment");
        if (existing != null) {
            return (PermissionFragment) existing;
        }
        PermissionFragment fragment = new PermissionFragment();
        manager.beginTransaction().add(fragment, "PermissionFragment").commitNowAllowingStateLoss();
        return fragment;
    }

    /**
     * retry true: the positive button asks again for the permissions; false: it opens the app
     * settings. The negative button ends the request with what is known.
     */
    public final void showDialog(final PermissionRequest request, boolean retry, List<String> permissions, String message) {
        if (permissions.isEmpty()) {
            request.dispatchResult();
            return;
        }
        final DefaultRationaleDialog rationaleDialog = new DefaultRationaleDialog(activity, permissions, message);
        dialog = rationaleDialog;
        rationaleDialog.setCancelable(false);
        rationaleDialog.show();
        rationaleDialog.getPositiveButton().setOnClickListener(new SettingsDialogClickListener(this, rationaleDialog, retry, request, permissions));
        rationaleDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rationaleDialog.dismiss();
                request.dispatchResult();
            }
        });
        rationaleDialog.setOnDismissListener(new DialogDismissListener(this));
    }
}
