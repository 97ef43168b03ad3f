package app.shared.core.activities.affiliates.lister;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick a logo. The picked image comes back to the form's onActivityResult
 * under request code 201.
 */
public final class LogoClickListener implements View.OnClickListener {
    public final Activity screen;

    public LogoClickListener(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
    }
}
