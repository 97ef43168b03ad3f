/*
 * Handles the thumbnail button on TutorCourseAdd: a click builds the permission sets and hands
 * them to PermissionHost, with PermissionDenyHandler and PermissionGrantHandler attached to open
 * the helper's rationale and settings dialogs. The picked image returns to TutorCourseAdd with
 * request code 201.
 */
package app.tutor2;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import callbacks.PermissionCallback2;
import permissions.PermissionHost;

/**
 * Click handler that passes a fixed permission set to PermissionHost and, through
 * PickImageCallback, opens the system image picker for the course thumbnail only when every
 * permission is granted.
 */
public final class CourseThumbnailPicker implements View.OnClickListener {

    public final TutorCourseAdd activity;

    /**
     * Inner, non-static class so onResult can reach the enclosing activity field; a new instance
     * is passed on each click.
     */
    public class PickImageCallback implements PermissionCallback2 {
        public PickImageCallback() {
        }

        @Override
        public void onResult(boolean allGranted, ArrayList deniedList) {
            if (allGranted) {
                // ACTION_PICK on the external images URI lets the user choose one image, and code
                // 201 identifies this request when the result reaches the activity's
                // onActivityResult.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
                return;
            }
            // The list prints in ArrayList form, such as
            // "[android.permission.READ_EXTERNAL_STORAGE]".
            Toast.makeText(activity, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
        }
    }

    public CourseThumbnailPicker(TutorCourseAdd tutorCourseAdd) {
        this.activity = tutorCourseAdd;
    }

    @Override
    public void onClick(View view) {
        // Storage read and write are requested together, so a denial of either shows the Toast
        // instead of opening the picker.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList permissionList = new ArrayList(Arrays.asList(permissions));
        HashSet normalPermissions = new HashSet(permissionList);
        HashSet skippedPermissions = new HashSet();
        boolean requireBackground = false;
        // Background location gets its own handling: on API 30 or higher with target 30 or higher
        // it leaves the normal set and is requested through requireBackground; below API 29 it
        // moves to the skipped set; in any other case it stays in the normal set.
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdk = this.activity.getApplicationInfo().targetSdkVersion;
            if (sdkInt >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackground = true;
            } else if (sdkInt < Build.VERSION_CODES.Q) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        PermissionHost permissionHost = new PermissionHost(this.activity, normalPermissions, requireBackground, skippedPermissions);
        permissionHost.showRationale = true;
        permissionHost.denyAction = new PermissionDenyHandler();
        permissionHost.grantAction = new PermissionGrantHandler();
        permissionHost.request(new PickImageCallback());
    }
}
