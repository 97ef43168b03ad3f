package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for runtime permissions. REQUEST_CODE is the code MainActivity's
 * onRequestPermissionsResult checks for the storage permission.
 */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 49374;

    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
