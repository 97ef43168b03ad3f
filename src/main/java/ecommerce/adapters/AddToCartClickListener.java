/*
 * Adds one product to the cart when its add-to-cart control is tapped. It sends the device's
 * ANDROID_ID and the product id to the cart API through an asynchronous Retrofit call. The reply
 * decides which Snackbar appears on the row's layout, and a new addition also makes the home
 * screen reload its cart count. The adapter supplies the Context, the product supplies the id, and
 * the view holder supplies the Snackbar anchor.
 */
package ecommerce.adapters;

import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoAddCart;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClient;

public final class AddToCartClickListener implements View.OnClickListener {

    public final EcomProductAdapter adapter;
    public final EcoProductItem product;
    public final EcomProductAdapter.ProductViewHolder holder;

    public AddToCartClickListener(EcomProductAdapter mAdapter, EcoProductItem mProduct, EcomProductAdapter.ProductViewHolder mHolder) {

        adapter = mAdapter;
        product = mProduct;
        holder = mHolder;
    }

    @Override
    public void onClick(View view) {

        String identifier;
        // The ANDROID_ID setting is sent as the first argument of every add request made from this
        // listener.
        identifier = Settings.Secure.getString(adapter.context.getContentResolver(), Settings.Secure.ANDROID_ID);

        Call<EcoAddCart> call;
        call = ApiClient.getApiService().addEcoToCart(identifier, product.getId(), "cart");
        // enqueue returns at once, and exactly one of the two callbacks runs when the call ends.
        call.enqueue(new Callback<EcoAddCart>() {
            @Override
            public void onResponse(Call<EcoAddCart> call, Response<EcoAddCart> response) {

                // A response outside the 2xx range falls through and shows no message at all.
                if (response.isSuccessful()) {

                    EcoAddCart ecoAddCart;
                    ecoAddCart = response.body();

                    // Only the exact string "1" counts as a new addition, and any other value
                    // takes the already-added branch. Both body() and getData() must be non-null
                    // here.
                    if (ecoAddCart.getData().equals("1")) {

                        Snackbar.make(holder.layout, "item added to cart", Snackbar.LENGTH_LONG).show();
                        EcommerceHome home;
                        // The cast needs the adapter's Context to be an EcommerceHome, or it
                        // throws ClassCastException.
                        home = (EcommerceHome) adapter.context;
                        home.loadCartCount();

                    } else {

                        Snackbar.make(holder.layout, "item already added to cart", Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            // Network or conversion failures end here with a short message.
            @Override
            public void onFailure(Call<EcoAddCart> call, Throwable t) {
                Snackbar.make(holder.layout, "Could not add item to cart, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
