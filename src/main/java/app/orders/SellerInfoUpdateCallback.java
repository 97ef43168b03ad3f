/*
 * Handles the reply to the profile update. It hides the fragment's progress bar in every case and
 * shows a Snackbar on failure or on success. A success also reloads the fields through the
 * fragment's loadProfile.
 */
package app.orders;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.ecommerce.Seller.SellerAccountSetup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerInfoUpdateCallback implements Callback<SellerAccountSetup> {
    public final SellerInfoFragment fragment;

    public SellerInfoUpdateCallback(SellerInfoFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void onResponse(Call<SellerAccountSetup> call, Response<SellerAccountSetup> response) {
        fragment.progressBar.setVisibility(View.GONE);
        // Success needs an HTTP 2xx reply with both success and data equal to 1, ignoring case.
        // Any other reply only hides the progress bar and shows nothing.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
            Snackbar.make(fragment.rootLayout, "Your profile infomation updated successfully it is under review", Snackbar.LENGTH_LONG).show();
            fragment.loadProfile();
        }
    }

    @Override
    public void onFailure(Call<SellerAccountSetup> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        Snackbar.make(fragment.rootLayout, "Your profile information could not be updated. Please try again", Snackbar.LENGTH_LONG).show();
    }
}
