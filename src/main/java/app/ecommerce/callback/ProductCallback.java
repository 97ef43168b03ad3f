/*
 * Handles a product reply for the home screen. On a 2xx status with flag "1" it refills
 * home.products in place with the returned items and, if any arrived, attaches a new
 * HomeProductAdapter to searchHistoryList. Other statuses, flags and failed calls leave the screen
 * unchanged.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoProduct;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

import ecommerce.adapters.HomeProductAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductCallback implements Callback<EcoProduct> {
    public final EcommerceHome home;

    public ProductCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoProduct> call, Response<EcoProduct> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoProductItem> data = response.body().getData();
                // An empty reply clears home.products but attaches no adapter, so
                // searchHistoryList keeps its earlier one.
                home.products.clear();
                home.products.addAll(data);
                if (home.products != null && home.products.size() > 0) {
                    HomeProductAdapter adapter = new HomeProductAdapter(home,home.products);
                    home.searchHistoryList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoProduct> call, Throwable t) {
    }
}
