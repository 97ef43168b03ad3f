/*
 * Click handler for ListerAddApps' save button. It requires an app name and url, adds the picked
 * icon as the multipart part "app_icon", shows the progress bar, and sends the form fields and
 * selected category through addListerApp. The reply goes to closeOnSuccess, which
 * SaveInstituteClickListener shares and which closes the form after a success.
 */
package app.shared.core.activities.affiliates.lister;

import android.text.TextUtils;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.Lister.ListerAddApps;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static app.shared.core.activities.affiliates.lister.SaveInstituteClickListener.closeOnSuccess;
import static app.shared.core.activities.affiliates.lister.SaveInstituteClickListener.text;

/**
 * Sends the new app of the logged-in lister, with the picked thumbnail if any.
 */
public final class SaveAppClickListener implements View.OnClickListener {
    /**
     * The screen owns every form field, the picked file, pendingRequest and the progress bar used
     * here.
     */
    public final ListerAddApps screen;

    public SaveAppClickListener(ListerAddApps screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Only the app name and the app url are required; the first empty one gets the error.
        if (TextUtils.isEmpty(screen.appName.getText().toString())) {
            // The check is on untrimmed text, so a name of only spaces passes here even though
            // text() later sends it as "".
            screen.appName.setError("App name is required");
            screen.appName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(screen.appUrl.getText().toString())) {
            screen.appUrl.setError("App url is required");
            screen.appUrl.requestFocus();
            return;
        }
        // The icon part is sent only when a picture was picked.
        if (screen.imageFile != null) {
            RequestBody icon = RequestBody.create(MediaType.parse("image/*"), screen.imageFile);
            // Stored on the screen and passed as the last argument. When no file was picked,
            // pendingRequest is passed as it stands.
            screen.pendingRequest = MultipartBody.Part.createFormData("app_icon", screen.imageFile.getName(), icon);
        }

        // Shown before sending; the callback from closeOnSuccess hides it on every reply and on
        // failure.
        screen.progressBar.setVisibility(View.VISIBLE);
        // Arguments must follow addListerApp's parameter order. userId is sent untrimmed, unlike
        // the fields that go through text(). The category is the spinner's selected item as a
        // string, or "null" when nothing is selected.
        ApiClient.getApi().addListerApp(
                RequestBody.create(MediaType.parse("text/plain"), screen.userId),
                text(screen.appName),
                text(screen.companyName),
                text(screen.shortDescription),
                text(screen.fullDescription),
                text(screen.appSize),
                text(screen.businessEmail),
                text(screen.contact),
                text(screen.address),
                text(screen.appUrl),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(screen.categorySpinner.getSelectedItem())),
                screen.pendingRequest).enqueue(closeOnSuccess(screen, screen.progressBar, screen.layout, "App Successfully Added"));
    }
}
