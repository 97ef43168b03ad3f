package app.shared.core.activities.affiliates.lister;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.Lister.ListerAddApps;

/**
 * Opens the gallery to pick the app thumbnail. The picked image comes back to
 * ListerAddApps.onActivityResult under request code 201.
 */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final ListerAddApps screen;

    public ThumbnailClickListener(ListerAddApps screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
    }
}
