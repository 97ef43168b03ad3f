/*
 * Handles the reply to a seller registration on the SellerSignup screen. When success is "1", data
 * "0" shows an already-associated message. Data "1" confirms the registration and, after one
 * second, opens SellerLogin and finishes the signup screen. Nothing is stored in preferences here.
 * A network failure shows a retry message, and the progress bar is hidden in every case.
 */
package seller.callback;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerSignup;
import com.zalririx.vcec.model.ecommerce.Seller.SellerRegister;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerSignupCallback implements Callback<SellerRegister> {
    public final SellerSignup signup;

    public SellerSignupCallback(SellerSignup signup) {
        this.signup = signup;
    }

    @Override
    public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {
        signup.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                signup.progressBar.setVisibility(View.GONE);
                if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar snackbar = Snackbar.make(signup.rootLayout, "This email or password already associated with another account", Snackbar.LENGTH_LONG);
                    snackbar.show();
                } else if (response.body().getSuccess().equalsIgnoreCase("1") &&
                        response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar snackbar = Snackbar.make(signup.rootLayout, "Registration Successfully Done", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(signup, SellerLogin.class);
                            signup.startActivity(intent);
                            // Finishing the signup screen keeps Back on SellerLogin from returning
                            // to the form.
                            signup.finish();
                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerRegister> call, Throwable t) {
        signup.progressBar.setVisibility(View.GONE);
        Snackbar.make(signup.rootLayout, "Registration failed, please try again", Snackbar.LENGTH_LONG).show();
    }
}
