/*
 * Fills the company form of a SellerCompanyInfoFragment from a seller profile reply. The reply's
 * items replace the fragment's sellerProfiles list, and the first item's company and bank values
 * are written into the eight text fields. It serves both the first load and the reload after an
 * accepted update. An unsuccessful reply or a failed call leaves the form as it was.
 */
package app.orders;

import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerProfileCallback implements Callback<SellerProfileModel> {
     public final SellerCompanyInfoFragment fragment;

     public SellerProfileCallback(SellerCompanyInfoFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public final void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {

         if (response.isSuccessful()) {
             List<SellerProfileItem> sellerList = response.body().getData();
             fragment.sellerProfiles.clear();
             fragment.sellerProfiles.addAll(sellerList);
             // With an empty data list no field is set, so the form keeps its current text; items
             // after index 0 are never read.
             if (fragment.sellerProfiles != null && fragment.sellerProfiles.size() > 0) {

                 String holderName = (fragment .sellerProfiles.get(0).getAccount_holder_name());
                 String accountNo = (fragment.sellerProfiles.get(0).getAc_no());
                 String branchName = (fragment.sellerProfiles.get(0).getBranch_name());
                 String ifscCode = (fragment.sellerProfiles.get(0).getBranch_isfc_code());

                 String companyName = (fragment.sellerProfiles.get(0).getCompany_name());
                 String yearOfReg = (fragment.sellerProfiles.get(0).getYear_of_reg());
                 String gstNo = (fragment.sellerProfiles.get(0).getGst_no());
                 String storeAddress = (fragment.sellerProfiles.get(0).getStore_address());
                 String accountStatus = (fragment.sellerProfiles.get(0).getAc_verified());

                  // Each value goes into the field whose value the update request sends in the
                  // same role, so a reload shows exactly what the server stored.
                  fragment.companyName.setText(companyName);
                  fragment.yearOfReg.setText(yearOfReg);
                  fragment.gstNo.setText(gstNo);
                 fragment.storeAddress.setText(storeAddress);
                  fragment.accountHolderName.setText(holderName);
                  fragment.accountNo.setText(accountNo);
                  fragment.branchName.setText(branchName);
                  fragment.ifscCode.setText(ifscCode);


             }

         }
     }

     /**
      * A failed load shows nothing and leaves both the list and the form unchanged.
      */
     @Override
     public final void onFailure(Call<SellerProfileModel> call, Throwable t) {

     }

     }
