/*
 * Handles taps on the add-course thumbnail by asking for read and write external storage through a
 * PermissionHost. When the final callback reports that all permissions are granted, the system
 * gallery picker opens on the PelmeRiaAdd screen with request code 201. Otherwise a short toast
 * lists the refused permissions. PermissionDenyAction and PermissionGrantAction are attached as
 * the host's deny and grant actions, and they open the helper's rationale and settings dialogs.
 */
package app.tutor2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callbacks.PermissionCallback2;
import permissions.PermissionHost;

/**
 * Asks for storage permissions. Once all of them are granted, it opens the
 * system image picker.
 */
public final class PelmeRiaImageClickListener implements View.OnClickListener {
    public final PelmeRiaAdd productAdd;

    public PelmeRiaImageClickListener(PelmeRiaAdd productAdd) {
        this.productAdd = productAdd;
    }

    @Override
    public final void onClick(View v) {

        // 1) Build the base list
        List<String> base = Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        // normal is copied into a HashSet because Arrays.asList returns a fixed-size list, and
        // entries may be removed below. background starts empty and gains an entry only in the
        // branch below.
        Set<String> normal = new HashSet<>(base);
        Set<String> background = new HashSet<>();
        boolean optionalBackground = false;

        // 2) Handle ACCESS_BACKGROUND_LOCATION logic
        if (normal.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdk = productAdd.getApplicationInfo().targetSdkVersion;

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

        // 3) Build permission host and request
        PermissionHost host = new PermissionHost(
                productAdd,
                normal,
                optionalBackground,
                background
        );

        // 4) Configure callbacks
        host.showRationale = true;
        host.denyAction = new PermissionDenyAction();
        host.grantAction = new PermissionGrantAction();

        // 5) Request with the final callback
        host.request(new PermissionCallback2() {
            @Override
            public void onResult(boolean allGranted, ArrayList deniedList) {

                if (allGranted) {
                    Intent getAlbum = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back to the screen's onActivityResult with request
                    // code 201.
                    productAdd.startActivityForResult(getAlbum, 201);
                } else {
                    // deniedList is added to the message in its toString form, which is a
                    // bracketed, comma-separated list.
                    Toast.makeText(productAdd,
                            "The following permissions are denied：" + deniedList,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
