/*
 * Handles the first product reply after the categories load. On success it fills home.products,
 * shows productLayout, enqueues the next product request for FeaturedProductsCallback and, when
 * the data carries an offer, binds it to offersList. A non-success reply or a failure stops the
 * chain here, so neither the featured request nor the deals request is sent.
 */
package app.ecommerce.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoProduct;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

import java.util.List;

import app.api.ApiClient;
import ecommerce.adapters.NewestOfferAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeProductsCallback implements Callback<EcoProduct>
{
    public final EcommerceHome home;

    public HomeProductsCallback(EcommerceHome home)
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
            home.productLayout.setVisibility(View.VISIBLE);
            ApiClient.getApi().getEcoProducts().enqueue(new FeaturedProductsCallback(home));

            // Only the first item's offer text is checked: if item 0 has an empty offer,
            // offersList keeps its old adapter even when later items have offers.
            if (home.products != null && home.products.size() > 0 && !((EcoProductItem) home.products.get(0)).getProduct_offer().equals("")) {
                NewestOfferAdapter adapter = new NewestOfferAdapter(home, home.products);
                home.offersList.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onFailure(Call<EcoProduct> call, Throwable t) { }
}
