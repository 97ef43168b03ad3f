/*
 * Handles the server's reply to the social login that is sent after a Facebook login, reaching the
 * SellerLogin screen through holder.loginCallback.login. The progress bar is hidden on every reply
 * and on failure. Only when success and flag are both "1" does it store the login in the
 * "sellerLogin" preferences. Half a second later it opens SellerHome and finishes the login
 * screen.
 */
package seller.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.model.ecommerce.Seller.SocialAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FacebookSocialAuthCallback implements Callback<SocialAuth> {
    public final FacebookLoginWrapper holder;

    public FacebookSocialAuthCallback(FacebookLoginWrapper holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<SocialAuth> call, Response<SocialAuth> response) {
        holder.loginCallback.login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other success or flag value, or a non-2xx status, shows no message, and the user
            // stays on the login screen.
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getFlag().equalsIgnoreCase("1")) {
                // The first data row's id becomes the stored seller_id, so a successful reply must
                // carry at least one row.
                String user_id = response.body().getData().get(0).getId();
                Snackbar snackbar = Snackbar.make(holder.loginCallback.login.layout, "Login Successfully Done", Snackbar.LENGTH_LONG);
                snackbar.show();
                final SharedPreferences preferences = holder.loginCallback.login.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isUserLogin", true);
                editor.putString("seller_id", user_id);
                editor.apply();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(holder.loginCallback.login, SellerHome.class);
                        holder.loginCallback.login.startActivity(intent);
                        // Finishing the login screen keeps Back from returning to it from
                        // SellerHome.
                        holder.loginCallback.login.finish();
                    }
                }, 500);

            }
        }
    }

    @Override
    public void onFailure(Call<SocialAuth> call, Throwable t) {
        holder.loginCallback.login.progressBar.setVisibility(View.GONE);
        Snackbar.make(holder.loginCallback.login.layout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
    }
}
