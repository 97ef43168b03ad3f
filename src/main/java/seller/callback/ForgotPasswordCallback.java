/*
 * Handles the reply to a seller's password reset request on the SellerForgotPassword screen. A
 * snackbar confirms that the link was sent only when success and data are both "1"; other values
 * show nothing, and a network failure shows a retry message.
 */
package seller.callback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerForgotPassword;
import com.zalririx.vcec.model.ecommerce.Seller.ForgotPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordCallback implements Callback<ForgotPassword> {
    public final SellerForgotPassword forgotPassword;

    public ForgotPasswordCallback(SellerForgotPassword forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        // The progress bar is hidden on any reply, before the status is checked, and on a
        // network failure.
        forgotPassword.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // equalsIgnoreCase makes the test case-insensitive, but only the text "1" passes; for
            // example "0" or "true" skips the snackbar.
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getData().equalsIgnoreCase("1")) {
                Snackbar snackbar = Snackbar.make(forgotPassword.layout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        forgotPassword.progressBar.setVisibility(View.GONE);
        Snackbar.make(forgotPassword.layout, "Could not send reset password link, please try again", Snackbar.LENGTH_LONG).show();
    }
}
