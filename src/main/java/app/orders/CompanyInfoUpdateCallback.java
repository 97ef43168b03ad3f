/*
 * Handles the server's reply to the company-info update sent from SellerCompanyInfoFragment. It
 * always hides the fragment's progress bar first. On an accepted update it shows a snackbar and
 * asks for the seller profile again, so SellerProfileCallback refills the form with the stored
 * values.
 */
package app.orders;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.ecommerce.Seller.SellerAccountSetup;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CompanyInfoUpdateCallback implements Callback<SellerAccountSetup> {
     public final SellerCompanyInfoFragment fragment;

     public CompanyInfoUpdateCallback(SellerCompanyInfoFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public final void onResponse(Call<SellerAccountSetup> call, Response<SellerAccountSetup> response) {

         fragment.progressBar.setVisibility(View.GONE);
         if (response.isSuccessful()) {
             // An update counts as accepted only when both success and data equal "1", ignoring
             // case; any other successful reply hides the spinner and shows no message.
             if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                 Snackbar.make(fragment.layoutRoot, "Your company infomation successfully updated it is under review", Snackbar.LENGTH_LONG).show();
                 ApiClient.getApiService().getSellerProfile(fragment.sellerId)
                         .enqueue(new SellerProfileCallback(fragment));

             }}
     }

     @Override
     public final void onFailure(Call<SellerAccountSetup> call, Throwable t) {
         fragment.progressBar.setVisibility(View.GONE);
         Snackbar.make(fragment.layoutRoot, "Could not update your company information, please try again", Snackbar.LENGTH_LONG).show();


     }

     }
