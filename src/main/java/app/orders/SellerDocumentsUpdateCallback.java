/*
 * Handles the reply to the document upload. It hides the fragment's progress bar in every case,
 * and shows a Snackbar on failure or on success. A success also requests the seller profile again
 * through SellerProfileImageCallback.
 */
package app.orders;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.ecommerce.Seller.SellerAccountSetup;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerDocumentsUpdateCallback implements Callback<SellerAccountSetup> {
    public final SellerDocumentsFragment fragment;

    public SellerDocumentsUpdateCallback(SellerDocumentsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<SellerAccountSetup> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        Snackbar.make(fragment.rootLayout, "Unable to update your company information, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<SellerAccountSetup> call, Response<SellerAccountSetup> response) {
        fragment.progressBar.setVisibility(View.GONE);
        // Success needs an HTTP 2xx reply with both success and data equal to 1, ignoring case.
        // Any other reply only hides the progress bar and shows no message.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
            Snackbar.make(fragment.rootLayout, "Your company infomation successfully updated it is under review", Snackbar.LENGTH_LONG).show();
            ApiClient.getService().getSellerProfile(fragment.sellerId).enqueue(new SellerProfileImageCallback(fragment));
        }
    }
}
