package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoProduct;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

import ecommerce.adapters.NewestOfferAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.deals with the newest offers and shows them in offersList, the offers row that
 * HomeProductsCallback may also fill.
 */
public final class NewestOffersCallback implements Callback<EcoProduct> {
    public final EcommerceHome home;

    public NewestOffersCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoProduct> call, Response<EcoProduct> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoProductItem> data = response.body().getData();
                // Contents are replaced in place, so home.deals keeps its identity for the
                // adapter.
                home.deals.clear();
                home.deals.addAll(data);
                // An empty reply clears home.deals but does not replace the adapter already set.
                if (home.deals != null && home.deals.size() > 0) {
                    NewestOfferAdapter adapter = new NewestOfferAdapter(home,home.deals);
                    home.offersList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoProduct> call, Throwable t) {

    }
}
