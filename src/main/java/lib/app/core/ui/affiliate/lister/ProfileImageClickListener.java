package lib.app.core.ui.affiliate.lister;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.Lister.ListerProfile;

/**
 * Opens the gallery to pick a profile picture. The picked image comes back to
 * ListerProfile.onActivityResult under request code 201.
 */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final ListerProfile profile;

    public ProfileImageClickListener(ListerProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
    }
}
