/*
 * Handles the server's reply to a seller social login, holding the SellerLogin screen directly.
 * The progress bar is hidden on every reply and on failure, and a failure also shows a retry
 * snackbar. Only when success and flag are both "1" is the login stored in the "sellerLogin"
 * preferences. After 500 ms, SellerHome is opened and the login screen is finished.
 */
package seller.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;
import com.zalririx.vcec.model.ecommerce.Seller.SocialAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerLoginSocialCallback implements Callback<SocialAuth> {
    public final SellerLogin login;

    public SellerLoginSocialCallback(SellerLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<SocialAuth> call, Response<SocialAuth> response) {
        login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other values, or a non-2xx status, leave the user on the login screen with no
            // message.
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getFlag().equalsIgnoreCase("1")) {
                // seller_id comes from the first data row, so a successful reply must carry at
                // least one row.
                String user_id = response.body().getData().get(0).getId();
                Snackbar snackbar = Snackbar.make(login.layout, "Login Successfully Done", Snackbar.LENGTH_LONG);
                snackbar.show();
                final SharedPreferences preferences = login.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isUserLogin", true);
                editor.putString("seller_id", user_id);
                // apply writes to disk in the background, but the new values can be read at once
                // from this process.
                editor.apply();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(login, SellerHome.class);
                        login.startActivity(intent);
                        login.finish();
                    }
                }, 500);

            }
        }
    }

    @Override
    public void onFailure(Call<SocialAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.layout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
    }
}
