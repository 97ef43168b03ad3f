/*
 * Handles the product list that HomeProductsCallback requests. On a success reply it replaces
 * home.products, shows the deal layout, enqueues the deals request handled by DealsCallback and
 * binds the products to productsList. home.products is shared with HomeProductsCallback, so this
 * reply overwrites what that one stored.
 */
package app.ecommerce.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoProduct;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

import java.util.List;

import app.api.ApiClient;
import ecommerce.adapters.EcomProductAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedProductsCallback implements Callback<EcoProduct>
{
    public final EcommerceHome home;

    public FeaturedProductsCallback(EcommerceHome home)
    {
        this.home = home;
    }


    @Override
    public final void onResponse(Call<EcoProduct> call, Response<EcoProduct> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoProductItem> pList = response.body().getData();
            home.products.clear();
            home.products.addAll(pList);
            home.dealLayout.setVisibility(View.VISIBLE);

            // The deals request goes out before the adapter is set, and it goes out even when the
            // returned list is empty.
            ApiClient.getApi().getDeals().enqueue(new DealsCallback(home));

            if (home.products != null && home.products.size() > 0)
            {
                EcomProductAdapter adapter = new EcomProductAdapter(home, home.products);
                home.productsList.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onFailure(Call<EcoProduct> call, Throwable t) { }
}
