package app.shared.core.activities.affiliates.lister;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAddApps;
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
 * Sends the new app of the logged-in lister, with the picked thumbnail if any.
 */
public final class SaveAppClickListener implements View.OnClickListener {
    public final ListerAddApps screen;

    public SaveAppClickListener(ListerAddApps screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Only the app name and the app url are required; the first empty one gets the error.
        if (TextUtils.isEmpty(screen.appName.getText().toString())) {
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
            screen.pendingRequest = MultipartBody.Part.createFormData("app_icon", screen.imageFile.getName(), icon);
        }

        screen.progressBar.setVisibility(View.VISIBLE);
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
                screen.pendingRequest).enqueue(new Callback<SellerRegister>() {
            @Override
            public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {
                if (response.isSuccessful()) {
                    screen.progressBar.setVisibility(View.GONE);
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        Snackbar.make(screen.layout, "App Successfully Added", Snackbar.LENGTH_LONG).show();
                        // The form closes after the message has had a moment on screen.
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

            }
        });
    }
}
