/*
 * Handles the related-products reply for the cart screen. On a 2xx status with flag "1" it refills
 * cart.relatedItems in place and attaches a new NewestOfferAdapter2 built from it to
 * relatedRecycler. Other statuses, other flags and failed calls do nothing.
 */
package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceCart;
import com.zalririx.vcec.model.ecommerce.EcoRelated;
import com.zalririx.vcec.model.ecommerce.EcoRelatedItem;

import ecommerce.adapters.NewestOfferAdapter2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RelatedProductsCallback2 implements Callback<EcoRelated> {
    public final EcommerceCart cart;

    @Override
    public void onResponse(Call<EcoRelated> call, Response<EcoRelated> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoRelatedItem> data = response.body().getData();
                // Clearing and then adding keeps cart.relatedItems the same list object instead of
                // replacing it.
                cart.relatedItems.clear();
                cart.relatedItems.addAll(data);

                // With no items, an adapter over the empty list replaces the previous one.
                if (cart.relatedItems != null) {
                    NewestOfferAdapter2 adapter = new NewestOfferAdapter2(cart,cart.relatedItems);
                    cart.relatedRecycler.setAdapter(adapter);
                }
            }
        }
    }

    public RelatedProductsCallback2(EcommerceCart cart) {
        this.cart = cart;
    }

    @Override
    public void onFailure(Call<EcoRelated> call, Throwable t) {
    }
}
