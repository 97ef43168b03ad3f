/*
 * Receives a single permission result for the main activity and, when permission was refused, asks
 * for storage permission again through the activity's static request method.
 */
package app.home.handlers;

import androidx.activity.result.ActivityResultCallback;

import com.zalririx.vcec.activities.MainActivity;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        if (!isGranted) {
            MainActivity.requestStoragePermission(this.activity);
        }
    }
}
