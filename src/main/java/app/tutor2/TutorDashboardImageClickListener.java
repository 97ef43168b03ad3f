/*
 * Handles taps on the dashboard image by building a PermissionHost for read and write external
 * storage, with the rationale turned on and the dashboard deny and grant actions attached. When
 * the final callback reports that all permissions are granted, the system gallery picker opens on
 * TutorDashboard with request code 201. Otherwise a toast lists the denied permissions. The steps
 * match the add-course picker, but this version targets the dashboard screen and uses its own
 * action classes.
 */
package app.tutor2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callbacks.PermissionCallback2;
import permissions.PermissionHost;

/**
 * Dashboard image click. It requests storage permissions, and opens the image
 * picker only when every one is granted.
 */
public final class TutorDashboardImageClickListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public TutorDashboardImageClickListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {

        // 1) Build the base list
        List<String> base = Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        // This is a mutable copy, because Arrays.asList returns a fixed-size list and an entry may
        // be removed below. background starts empty.
        Set<String> normal = new HashSet<>(base);
        Set<String> background = new HashSet<>();
        boolean optionalBackground = false;

        // 2) Handle ACCESS_BACKGROUND_LOCATION logic
        if (normal.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdk = dashboard.getApplicationInfo().targetSdkVersion;

            if (sdkInt >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                normal.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                optionalBackground = true;
            } else {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    normal.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    background.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                optionalBackground = false;
            }
        }

        // 3) Build permission host
        PermissionHost host = new PermissionHost(
                dashboard,
                normal,
                optionalBackground,
                background
        );

        // 4) Configure actions
        host.showRationale = true;
        // The host runs these actions, which pass the unauthorized permissions to the helper's
        // rationale and settings dialogs.
        host.denyAction = new DashboardPermissionDenyAction();
        host.grantAction = new DashboardPermissionGrantAction();

        // 5) Request and handle final callback
        host.request(new PermissionCallback2() {
            @Override
            public void onResult(boolean allGranted, ArrayList deniedList) {

                if (allGranted) {
                    Intent getAlbum = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image is delivered to TutorDashboard's onActivityResult under
                    // request code 201.
                    dashboard.startActivityForResult(getAlbum, 201);
                } else {
                    Toast.makeText(dashboard, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
