/*
 * Headless fragment that receives the system's permission answers and the return from the settings
 * screen, and turns them into the next step of the request held in host and request. Normal
 * answers are sorted into the host's granted, rationale and permanently denied sets. One outcome
 * is then picked: finish, run the deny action, run the settings action, or finish with what is
 * known. Background location gets the same choice, based on the permission's current state. Both
 * fields must be set before the answer arrives.
 */
package permissions;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Fragment without a view that asks the system for permissions (request code 1 for the normal
 * ones, 2 for background location) and hands the answers back to host and request.
 */
public final class PermissionFragment extends Fragment {

    public PermissionHost host;
    public PermissionRequest request;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A fragment recreated by the system comes back with both fields null, so any answer it
        // receives is dropped.
        if (host == null || request == null) {
            return;
        }
        if (requestCode == 1) {
            onNormalResult(permissions, grantResults);
        } else if (requestCode == 2) {
            onBackgroundLocationResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app settings screen: ask again for what was sent there.
        if (requestCode == 2 && host != null && request != null) {
            request.requestPermissions(new ArrayList<>(host.settingsPermissions));
        }
    }

    private void onNormalResult(String[] permissions, int[] grantResults) {
        // Cleared first, so this set holds only the grants in this answer.
        host.grantedPermissions.clear();
        ArrayList<String> rationaleList = new ArrayList<>();
        ArrayList<String> settingsList = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i pairs a name with its
        // result.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                host.grantedPermissions.add(permission);
                host.rationalePermissions.remove(permission);
                host.permanentlyDenied.remove(permission);
            } else if (shouldShowRequestPermissionRationale(permission)) {
                rationaleList.add(permission);
                host.rationalePermissions.add(permission);
            } else {
                settingsList.add(permission);
                host.permanentlyDenied.add(permission);
                host.rationalePermissions.remove(permission);
            }
        }
        // Example: CAMERA and RECORD_AUDIO are requested, CAMERA is granted and RECORD_AUDIO is
        // denied with rationale. Not all are granted and rationaleList is not empty, so denyAction
        // runs if it is set.
        if (host.grantedPermissions.containsAll(host.requestedPermissions)) {
            request.dispatchResult();
        } else if (host.denyAction != null && !rationaleList.isEmpty()) {
            // The deny action gets every permission accumulated in rationalePermissions, not only
            // the ones from this answer.
            host.denyAction.execute(request.deniedHelper, new ArrayList<>(host.rationalePermissions));
        } else if (host.grantAction != null && !settingsList.isEmpty()) {
            host.grantAction.execute(request.settingsHelper, new ArrayList<>(host.permanentlyDenied));
        } else {
            // Reached when nothing else applies, for example a rationale denial with no denyAction
            // and no permanent denials.
            request.dispatchResult();
        }
    }

    private void onBackgroundLocationResult() {
        String permission = "android.permission.ACCESS_BACKGROUND_LOCATION";
        ArrayList<String> list = new ArrayList<>();
        list.add(permission);
        // The permission's current state decides here, not the grant results array.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            request.dispatchResult();
        } else if (shouldShowRequestPermissionRationale(permission) && host.denyAction != null) {
            host.denyAction.execute(request.deniedHelper, list);
        } else if (!shouldShowRequestPermissionRationale(permission) && host.grantAction != null) {
            host.grantAction.execute(request.settingsHelper, list);
        } else {
            request.dispatchResult();
        }
    }
}
