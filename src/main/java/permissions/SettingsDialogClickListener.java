/*
 * Handles the button on a permission dialog. It closes the dialog, then either asks again for the
 * given permissions through the request or, when not retrying, records them and opens this app's
 * system settings page so the user can grant them there.
 */
package permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import dialogs.DefaultRationaleDialog;
import dialogs.RationaleDialog;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final PermissionHost builder;
    public final RationaleDialog dialog;
    public final boolean retry;
    public final List permissions;
    public final PermissionRequest request;

    public SettingsDialogClickListener(
            PermissionHost builder,
            DefaultRationaleDialog dialog,
            boolean retry,
            PermissionRequest request,
            List permissions) {

        this.builder = builder;
        this.dialog = dialog;
        this.retry = retry;
        this.request = request;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

        if (retry) {
            request.requestPermissions(permissions);
        } else {
            // settingsPermissions is replaced, not extended, so it holds only the list from the
            // latest settings visit.
            builder.settingsPermissions.clear();
            builder.settingsPermissions.addAll(permissions);

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", builder.activity.getPackageName(), null));
            // It is started from the host's fragment with code 2, so the return from settings is
            // delivered to that fragment's onActivityResult.
            builder.fragment().startActivityForResult(intent, 2);
        }
    }
}
