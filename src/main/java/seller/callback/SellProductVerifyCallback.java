/*
 * Checks whether the seller's account is verified when the sell-product screen loads profile data.
 * The profile rows replace product.items, and a snackbar warns when the first row is unverified; a
 * failed request changes nothing.
 */
package seller.callback;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellProduct;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellProductVerifyCallback implements Callback<SellerProfileModel> {
    public final SellProduct product;

    public SellProductVerifyCallback(SellProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {
        if(response.isSuccessful()){
            List<SellerProfileItem> data = response.body().getData();
            product.items.clear();
            product.items.addAll(data);
            if(product.items != null && product.items.size()>0){
                // equals is case-sensitive, so only the exact value "no" shows the warning; "No"
                // or an empty value does not.
                if(product.items.get(0).getAc_verified().equals("no")){
                    Snackbar snackbar = Snackbar.make(product.layout, "we are processing your account verifation till you can not post your product", Snackbar.LENGTH_LONG);
                    snackbar.show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerProfileModel> call, Throwable t) {

    }
}
