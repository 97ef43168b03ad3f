/*
 * Validates and sends the lister's edited coaching institute from
 * ListerEditCoachingInstituteActivity. A tap checks the two required inputs, reads the institute
 * id from the launching intent and the lister id from "listerLogin", and adds a multipart logo
 * part when a file is picked. It then posts every field as a text part through
 * editListerInstitute. The reply goes to closeOnSuccess, together with the screen, its progress
 * bar, its root layout and the success message.
 */
package app.client.main.activities.affiliates.lister;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.Lister.ListerEditCoachingInstituteActivity;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static app.shared.core.activities.affiliates.lister.SaveInstituteClickListener.closeOnSuccess;
import static app.shared.core.activities.affiliates.lister.SaveInstituteClickListener.text;

/**
 * Sends the edited coaching institute, with a newly picked logo if any.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final ListerEditCoachingInstituteActivity screen;

    public SaveClickListener(ListerEditCoachingInstituteActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Only the name and the location are required; the first empty one gets the error.
        if (TextUtils.isEmpty(screen.instituteNameInput.getText().toString())) {
            screen.instituteNameInput.setError("Institute name is required");
            screen.instituteNameInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(screen.locationInput.getText().toString())) {
            screen.locationInput.setError("Location is required");
            screen.locationInput.requestFocus();
            return;
        }
        // The edited institute is the one named by the launching intent; the lister id comes from
        // the saved login.
        String instituteId = screen.getIntent().getStringExtra("institute_id");
        // With no saved login the id is "", and that value is still sent.
        String listerId = screen.getSharedPreferences("listerLogin", Context.MODE_PRIVATE).getString("id", "");

        // The logo part is sent only when a picture was picked.
        if (screen.imageFile != null) {
            // The body is read from the picked file when the request is written, so the file must
            // still exist then.
            RequestBody logo = RequestBody.create(MediaType.parse("image/*"), screen.imageFile);
            // Stored in the screen's pendingRequest. With no picked file this step is skipped, and
            // whatever pendingRequest already holds is sent.
            screen.pendingRequest = MultipartBody.Part.createFormData("logo", screen.imageFile.getName(), logo);
        }
        // A checked status box sends "Yes"; otherwise "No" is sent.
        String admission = screen.statusCheckBox.isChecked() ? "Yes" : "No";

        // The spinner shows before the call, and closeOnSuccess receives the same progress bar.
        screen.progressBar.setVisibility(View.VISIBLE);
        // String.valueOf turns a missing institute_id extra into "null". The parts follow
        // editListerInstitute's parameter order, so a new field must go at its matching position.
        ApiClient.getApi().editListerInstitute(
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(instituteId)),
                RequestBody.create(MediaType.parse("text/plain"), listerId),
                text(screen.instituteNameInput),
                text(screen.areaInput),
                text(screen.locationInput),
                text(screen.businessEmailInput),
                text(screen.whatsappInput),
                text(screen.landlineInput),
                text(screen.aboutInput),
                text(screen.establishedInput),
                text(screen.facilitiesInput),
                text(screen.workingHoursInput),
                text(screen.additionalInfoInput),
                text(screen.websiteInput),
                text(screen.facebookInput),
                text(screen.instagramInput),
                text(screen.youtubeInput),
                RequestBody.create(MediaType.parse("text/plain"), admission),
                screen.pendingRequest).enqueue(closeOnSuccess(screen, screen.progressBar, screen.rootLayout, "Institute Successfully Updated"));
    }
}
