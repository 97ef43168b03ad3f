/*
 * Loads the seller's profile for the SellerHome screen. On any 2xx reply the rows replace
 * home.profiles, with no check of a success field. When a row is present, its name goes into the
 * greeting and its picture, or a default icon, goes into profileImage through Glide. With no rows,
 * the stored login flag is dropped and SellerLogin is opened. A failed request leaves the screen
 * unchanged.
 */
package seller.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerHomeProfileCallback implements Callback<SellerProfileModel> {
    public final SellerHome home;

    public SellerHomeProfileCallback(SellerHome home) {
        this.home = home;
    }


    @Override
    public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {
        if (response.isSuccessful()) {
            List<SellerProfileItem> profileInfo = response.body().getData();
            // profiles is replaced on each response, so it holds only the latest rows.
            home.profiles.clear();
            home.profiles.addAll(profileInfo);
            // The branch depends only on whether the reply held any row; an empty data list leads
            // to the logout path.
            if (home.profiles != null && home.profiles.size() > 0) {
                // Only the first row is read; the greeting and the picture use its name and
                // profile values.
                String id = home.profiles.get(0).getId();
                String name = home.profiles.get(0).getName();
                String email = home.profiles.get(0).getEmail();
                String contact = home.profiles.get(0).getContact();
                String image = home.profiles.get(0).getProfile();
                String country = home.profiles.get(0).getCountry();
                String state = home.profiles.get(0).getState();
                String city = home.profiles.get(0).getCity();
                String area = home.profiles.get(0).getArea();
                String pincode = home.profiles.get(0).getPincode();
                String address = home.profiles.get(0).getAddress();
                String cmp_name = home.profiles.get(0).getCompany_name();
                String year_reg = home.profiles.get(0).getYear_of_reg();
                String gst_number = home.profiles.get(0).getGst_no();
                String aadhar_no = home.profiles.get(0).getAadhar_no();
                String pan_card = home.profiles.get(0).getPan_no();
                String pan_proof = home.profiles.get(0).getPan_proof();
                String store_address = home.profiles.get(0).getStore_address();
                String store_image = home.profiles.get(0).getStore_image();
                String seller_type = home.profiles.get(0).getSeller_type();
                String doj = home.profiles.get(0).getDoj();
                String tag = home.profiles.get(0).getTag();
                String status = home.profiles.get(0).getAc_verified();
                // The greeting text and the name are joined by one space, so greeting "Welcome"
                // and name "Store One" show "Welcome Store One".
                home.usernameText.setText(home.greeting + " " + name);
                // without a profile picture the default icon is shown
                (image.equals("") ? Glide.with(home.home).load(R.drawable.ic_profile)
                        : Glide.with(home.home).load(image)).into(home.profileImage);
            } else {
                // no profile found: drop the login flag and go back to login
                SharedPreferences preferences = home.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
                // "sellerLogin" is opened with MODE_PRIVATE, the same file the login callbacks
                // write to.
                SharedPreferences.Editor editor = preferences.edit();
                // Only isUserLogin is removed; seller_id stays in the file.
                editor.remove("isUserLogin");
                // commit writes synchronously, unlike the apply used by the login callbacks, so
                // the flag is gone from disk before SellerLogin starts.
                editor.commit();
                Intent intent = new Intent(home, SellerLogin.class);
                // SellerHome is not finished here, so it stays below SellerLogin in the back
                // stack.
                home.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(Call<SellerProfileModel> call, Throwable t) {

    }
}
