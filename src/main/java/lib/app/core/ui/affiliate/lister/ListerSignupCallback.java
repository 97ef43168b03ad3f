/*
 * Retrofit callback for the lister registration call, tied to the ListerSignup screen whose
 * progress bar and root layout it uses. Both outcomes first hide the progress bar. A successful
 * HTTP answer whose success field is "1" then shows a snackbar chosen by the data field, and a
 * completed registration schedules the move to the login screen. A transport failure shows a retry
 * message instead.
 */
package lib.app.core.ui.affiliate.lister;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;
import com.zalririx.vcec.activities.affilliates.Lister.ListerSignup;
import com.zalririx.vcec.model.ecommerce.Seller.SellerRegister;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles lister registration. Data "0" means the email or password is already in use, and data
 * "1" means registered; the login screen then opens.
 */
public final class ListerSignupCallback implements Callback<SellerRegister> {
    public final ListerSignup signup;

    public ListerSignupCallback(ListerSignup signup) {
        this.signup = signup;
    }

    @Override
    public void onResponse(Call<SellerRegister> call, Response<SellerRegister> response) {
        signup.progressBar.setVisibility(View.GONE);
        // A non-2xx status, a success value other than "1", or data other than "0" or "1" leaves
        // the screen unchanged apart from the hidden progress bar.
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(signup.rootLayout, "This email or password already associated with another account", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(signup.rootLayout, "Registration Successfully Done", Snackbar.LENGTH_LONG).show();
                    // The one-second delay keeps the success snackbar visible before ListerLogin
                    // opens. Finishing the signup screen then removes it from the back stack.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            signup.startActivity(new Intent(signup, ListerLogin.class));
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
