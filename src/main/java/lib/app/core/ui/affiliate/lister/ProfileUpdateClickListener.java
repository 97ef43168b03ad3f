/*
 * Click handler for the lister profile form. It checks the name, builds a multipart request from
 * the ListerProfile fields and sends it through ApiClient's updateListerProfile call. The screen
 * holds all the state: inputs, the picked image file, the request parts and the progress bar. This
 * class writes requestBody and imagePart back into the screen. When the server accepts the update
 * it calls profile.loadProfile(), so the form shows the stored values again.
 */
package lib.app.core.ui.affiliate.lister;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerProfile;
import com.zalririx.vcec.model.ecommerce.Seller.SellerRegister;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static app.shared.core.activities.affiliates.lister.SaveInstituteClickListener.text;

/**
 * Sends the edited lister profile, with a newly picked picture if any, and reloads the form when
 * the server accepts it.
 */
public final class ProfileUpdateClickListener implements View.OnClickListener {
    public final ListerProfile profile;

    public ProfileUpdateClickListener(ListerProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The name is the only field checked before sending; every other field goes out as it is,
        // even when empty.
        if (TextUtils.isEmpty(profile.usernameInput.getText().toString())) {
            profile.usernameInput.setError("Name is required");
            profile.usernameInput.requestFocus();
            // Returning here sends nothing and leaves the progress bar hidden.
            return;
        }
        // The picture part is sent only when a picture was picked.
        if (profile.imageFile != null) {
            // imagePart is not reset in this method, so without a new pick the request carries
            // whatever part the screen already held.
            profile.requestBody = RequestBody.create(MediaType.parse("image/*"), profile.imageFile);
            profile.imagePart = MultipartBody.Part.createFormData("profile", profile.imageFile.getName(), profile.requestBody);
        }

        profile.progressBar.setVisibility(View.VISIBLE);
        // userId and the spinner's state are wrapped as text/plain directly. With no selection,
        // String.valueOf turns the null item into the text "null".
        ApiClient.getApi().updateListerProfile(
                RequestBody.create(MediaType.parse("text/plain"), profile.userId),
                text(profile.usernameInput),
                text(profile.emailInput),
                text(profile.contactInput),
                text(profile.pincodeInput),
                text(profile.areaInput),
                text(profile.cityInput),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(profile.stateSpinner.getSelectedItem())),
                text(profile.addressInput),
                profile.imagePart).enqueue(new Callback<SellerRegister>() {
            @Override
            public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {
                profile.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        Snackbar.make(profile.profileLayout, "Profile Successfully Updated", Snackbar.LENGTH_LONG).show();
                        // Reloading refreshes the form from the server's copy of the profile.
                        profile.loadProfile();
                    }
                }
            }

            @Override
            public void onFailure(Call<SellerRegister> call, Throwable t) {
                // The progress bar is hidden on failure too, so the form can be submitted again.
                profile.progressBar.setVisibility(View.GONE);
                Snackbar.make(profile.profileLayout, "Could not update your profile, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
