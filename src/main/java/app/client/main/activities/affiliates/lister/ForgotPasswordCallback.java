/*
 * Receives the lister reset-password reply for ListerForgotPassword. Either way the progress bar
 * is hidden; a confirmed reply shows a confirmation snackbar, and a call failure shows a retry
 * message.
 */
package app.client.main.activities.affiliates.lister;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerForgotPassword;
import com.zalririx.vcec.model.ecommerce.Seller.ForgotPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the lister reset-password request. The message appears only when success and data are
 * both "1", ignoring case.
 */
public final class ForgotPasswordCallback implements Callback<ForgotPassword> {
    public final ListerForgotPassword forgotPassword;

    public ForgotPasswordCallback(ListerForgotPassword forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        forgotPassword.progressBar.setVisibility(View.GONE);
        // An unsuccessful HTTP status, or a success or data value other than "1", hides the
        // progress bar and shows nothing else.
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getData().equalsIgnoreCase("1")) {
                Snackbar.make(forgotPassword.rootLayout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        forgotPassword.progressBar.setVisibility(View.GONE);
        // onFailure covers calls that produced no usable reply, such as no connection or a body
        // that could not be read.
        Snackbar.make(forgotPassword.rootLayout, "Could not send reset password link, please try again", Snackbar.LENGTH_LONG).show();
    }
}
