/*
 * Handles the reply to the seller's email and password login on the SellerLogin screen. When
 * success is "1", flag "0" shows an invalid-credentials snackbar. Flag "1" stores the login in the
 * "sellerLogin" preferences and opens SellerHome after half a second. Any other values show
 * nothing, and a network failure shows a retry message; the progress bar is hidden in every case.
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
import com.zalririx.vcec.model.ecommerce.Seller.SellerAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerLoginCallback implements Callback<SellerAuth> {

    public final SellerLogin login;

    public SellerLoginCallback(SellerLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<SellerAuth> call, Response<SellerAuth> response) {
        login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                login.progressBar.setVisibility(View.GONE);
                if (response.body().getFlag().equalsIgnoreCase("0")) {
                    Snackbar snackbar = Snackbar.make(login.layout, "Invalid Email Or Password", Snackbar.LENGTH_LONG);
                    snackbar.show();
                } else if (response.body().getSuccess().equalsIgnoreCase("1") &&
                        response.body().getFlag().equalsIgnoreCase("1")) {
                    // The first data row's id is stored as seller_id, so a flag "1" reply must
                    // carry at least one row.
                    String user_id = response.body().getData().get(0).getId();
                    Snackbar snackbar = Snackbar.make(login.layout, "Login Successfully Done", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    final SharedPreferences preferences = login.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isUserLogin", true);
                    editor.putString("seller_id", user_id);
                    // The seller home reads the login flag and seller_id from this "sellerLogin"
                    // file, opened with MODE_PRIVATE.
                    editor.apply();

                    // The 500 ms delay leaves the success snackbar on screen briefly before
                    // SellerHome opens. The login screen is then finished, which removes it from
                    // the back stack.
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
    }

    @Override
    public void onFailure(Call<SellerAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.layout, "Login failed, please check your connection and try again", Snackbar.LENGTH_LONG).show();
    }
}
