/*
 * Click handler for ListerAddCoachingInstitute's save button, and home of two helpers that
 * SaveAppClickListener also uses. onClick requires a name and a location, adds the picked logo as
 * the part "logo", turns the admission checkbox into "Yes" or "No", and sends everything through
 * addListerInstitute. text() builds a trimmed plain-text body from a field, and closeOnSuccess
 * builds the reply handler that reports the outcome and closes the form.
 */
package app.shared.core.activities.affiliates.lister;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAddCoachingInstitute;
import com.zalririx.vcec.model.ecommerce.Seller.SellerRegister;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the new coaching institute of the logged-in lister, with the picked logo if any.
 */
public final class SaveInstituteClickListener implements View.OnClickListener {
    public final ListerAddCoachingInstitute screen;

    public SaveInstituteClickListener(ListerAddCoachingInstitute screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Only the name and the location are required; the first empty one gets the error.
        if (TextUtils.isEmpty(screen.instituteName.getText().toString())) {
            // The check is on untrimmed text. The first empty required field gets the error and
            // focus, and nothing is sent.
            screen.instituteName.setError("Institute name is required");
            screen.instituteName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(screen.location.getText().toString())) {
            screen.location.setError("Location is required");
            screen.location.requestFocus();
            return;
        }

        // The logo part is sent only when a picture was picked.
        if (screen.imageFile != null) {
            RequestBody logo = RequestBody.create(MediaType.parse("image/*"), screen.imageFile);
            // When no file was picked, the screen's pendingRequest is sent as it stands.
            screen.pendingRequest = MultipartBody.Part.createFormData("logo", screen.imageFile.getName(), logo);
        }
        // A checked box sends "Yes"; anything else sends "No".
        String admission = screen.statusCheckBox.isChecked() ? "Yes" : "No";

        // Shown before sending and hidden by the callback from closeOnSuccess.
        screen.progressBar.setVisibility(View.VISIBLE);
        // Arguments must follow addListerInstitute's parameter order. userId and the admission
        // value are sent untrimmed, and every form field goes through text().
        ApiClient.getApi().addListerInstitute(
                RequestBody.create(MediaType.parse("text/plain"), screen.userId),
                text(screen.instituteName),
                text(screen.area),
                text(screen.location),
                text(screen.businessEmail),
                text(screen.whatsapp),
                text(screen.landline),
                text(screen.about),
                text(screen.established),
                text(screen.facilities),
                text(screen.workingHours),
                text(screen.additionalInfo),
                text(screen.websiteUrl),
                text(screen.facebookUrl),
                text(screen.instagramUrl),
                text(screen.youtubeUrl),
                RequestBody.create(MediaType.parse("text/plain"), admission),
                screen.pendingRequest).enqueue(closeOnSuccess(screen, screen.progressBar, screen.layout, "Institute Successfully Added"));
    }

    /**
     * Reads the field's current text and trims the ends, so "  Abc " is sent as "Abc". An empty
     * field still becomes an empty text/plain part rather than being left out.
     */
    public static RequestBody text(EditText field) {
        return RequestBody.create(MediaType.parse("text/plain"), field.getText().toString().trim());
    }

    /**
     * The answer to a lister's save: on success a message, then the form closes after the message
     * has had a moment on screen.
     */
    public static Callback<SellerRegister> closeOnSuccess(final Activity screen, final ProgressBar progressBar, final View layout, final String message) {
        // Each call returns a new callback that captures its own screen, progress bar, layout and
        // message, so both forms can share this code.
        return new Callback<SellerRegister>() {
            @Override
            public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {
                // Hidden on every reply, whatever its status.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only success "1" shows the message and closes the form. An error status or
                    // any other flag leaves the form open and shows nothing.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show();
                        // The Handler is created on the thread that runs this callback, and the
                        // form finishes 1000 ms later, after the Snackbar has appeared.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                screen.finish();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onFailure(Call<SellerRegister> call, Throwable t) {
                // The form stays open with its input so the lister can retry.
                progressBar.setVisibility(View.GONE);
                Snackbar.make(layout, "Could not save, please try again", Snackbar.LENGTH_LONG).show();
            }
        };
    }
}
