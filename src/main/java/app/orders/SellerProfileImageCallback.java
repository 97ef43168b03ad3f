/*
 * Shows a seller's uploaded proof and store images in a SellerDocumentsFragment, using a seller
 * profile reply. The reply's items replace the fragment's profileItems list. From the first item,
 * each of seven image fields is loaded with Glide into its own view, or the file_documents
 * drawable is loaded when the field is an empty string. A failed call shows a short toast, but
 * only while the fragment still has an activity. An unsuccessful HTTP reply changes nothing.
 */
package app.orders;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads document images for a SellerDocumentsFragment from the same profile reply as the company
 * form. Its profileItems list holds the returned items.
 */
public final class SellerProfileImageCallback implements Callback<SellerProfileModel> {
             /**
              * Supplies profileItems, the seven image views, and the activity passed to Glide.with
              * and to the toast.
              */
             public final SellerDocumentsFragment fragment;

             public SellerProfileImageCallback(SellerDocumentsFragment fragment) {
                 this.fragment = fragment;
             }

             @Override
             public final void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {

                 // Only a successful HTTP status reaches the list update; any other status leaves
                 // the list and images as they were.
                 if (response.isSuccessful()) {

                     List<SellerProfileItem> sellerList = response.body().getData();
                     // Clearing first means profileItems holds only this reply's items
                     // afterwards, and whatever it held before is dropped.
                     fragment.profileItems.clear();
                     fragment.profileItems.addAll(sellerList);
                     // Only item 0 is used; with an empty list no image is loaded, and each view
                     // keeps whatever it showed before.
                     if (fragment.profileItems != null && fragment.profileItems.size() > 0) {

                         String holderName = (fragment .profileItems.get(0).getAccount_holder_name());
                         String accountNo = (fragment.profileItems.get(0).getAc_no());
                         String branchName = (fragment.profileItems.get(0).getBranch_name());
                         String ifscCode = (fragment.profileItems.get(0).getBranch_isfc_code());

                         String companyName = (fragment.profileItems.get(0).getCompany_name());
                         String yearOfReg = (fragment.profileItems.get(0).getYear_of_reg());
                         String gstNo = (fragment.profileItems.get(0).getGst_no());
                         String storeAddress = (fragment.profileItems.get(0).getStore_address());
                         // The seven images are aadhar_front, aadhar_back, pan_front,
                         // bank_passbook, gst_certificate, store_image and store_logo; the text
                         // values above come from the same item.
                         String aadhar_front = fragment.profileItems.get(0).getAadhar_proof_front();
                         String aadhar_back = fragment.profileItems.get(0).getAadhar_proof_back();
                         String pan_front = fragment.profileItems.get(0).getPan_proof();
                         String bank_passbook = fragment.profileItems.get(0).getBank_passbook_proof();
                         String 	gst_certificate = fragment.profileItems.get(0).getGst_certificate_proof();
                         String 	store_image = fragment.profileItems.get(0).getStore_image();String 	store_logo = fragment.profileItems.get(0).getStore_logo();
                         String 	ac_verified = fragment.profileItems.get(0).getAc_verified();


                         // Every image below follows the same rule: an empty string loads the
                         // placeholder drawable, and any other value is handed to Glide as the
                         // image source. For example, a pan_front of "" shows file_documents in
                         // panProofView, while a non-empty value loads that image there instead.
                         if (pan_front.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.panProofView);
                         } else {
                             Glide.with(fragment.getActivity()).load(pan_front).into(fragment.panProofView);
                         }
                         if (aadhar_front.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.aadharFrontView);
                         } else {
                             Glide.with(fragment.getActivity()).load(aadhar_front).into(fragment.aadharFrontView);
                         }
                         if (aadhar_back.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.aadharBackView);
                         } else {
                             Glide.with(fragment.getActivity()).load(aadhar_back).into(fragment.aadharBackView);
                         }
                         if (gst_certificate.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.gstView);
                         } else {
                             Glide.with(fragment.getActivity()).load(gst_certificate).into(fragment.gstView);
                         }
                         if (bank_passbook.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.bankPassbookView);
                         } else {
                             Glide.with(fragment.getActivity()).load(bank_passbook).into(fragment.bankPassbookView);
                         }
                         // The store logo and store image fall back to the same file_documents
                         // placeholder as the proofs.
                         if (store_logo.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.storeLogoView);
                         } else {
                             Glide.with(fragment.getActivity()).load(store_logo).into(fragment.storeLogoView);
                         }
                         if (store_image.equals("")) {
                             Glide.with(fragment.getActivity()).load(R.drawable.file_documents).into(fragment.storeImageView);
                         } else {
                             Glide.with(fragment.getActivity()).load(store_image).into(fragment.storeImageView);
                         }




                     }          }

             }

             @Override
             public final void onFailure(Call<SellerProfileModel> call, Throwable t) {
                 // getActivity() returns null once the fragment is detached, so the toast is
                 // skipped then rather than built without a context.
                 if (fragment.getActivity() != null) {
                     Toast.makeText(fragment.getActivity(), "Could not load documents", Toast.LENGTH_SHORT).show();
                 }
             }

            }
