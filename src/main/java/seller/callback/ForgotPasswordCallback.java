package seller.callback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerForgotPassword;
import com.zalririx.vcec.model.ecommerce.Seller.ForgotPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reset-password request. The message appears only when success and data are both "1",
 * ignoring case.
 */
public final class ForgotPasswordCallback implements Callback<ForgotPassword> {
    public final SellerForgotPassword forgotPassword;

    public ForgotPasswordCallback(SellerForgotPassword forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        if (response.isSuccessful()) {
            // The progress bar is hidden only on an HTTP success status. An error status or a
            // network failure leaves it visible.
            forgotPassword.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getData().equalsIgnoreCase("1")) {
                Snackbar snackbar = Snackbar.make(forgotPassword.layout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {

    }
}
