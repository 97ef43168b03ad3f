/*
 * Click handler for the product page's add-to-cart button. It reads the device's ANDROID_ID as the
 * cart key and posts the product id with the action "cart". The reply's data field chooses between
 * an "added" snackbar, followed by detail.updateCartCount(), and an "already added" snackbar. An
 * unsuccessful HTTP reply shows nothing, and a failed call shows a retry snackbar.
 */
package app.ecommerce.callback;

import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoAddCart;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds the shown product to the server-side cart of this device (its ANDROID_ID), then refreshes
 * the cart badge.
 */
public final class CartButtonClickListener implements View.OnClickListener {
    public final EcoProductDetail detail;

    public CartButtonClickListener(EcoProductDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The cart is keyed by this device id, not by a signed-in user.
        String identifier = Settings.Secure.getString(detail.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiClient.getApi().addEcoToCart(identifier, detail.productId, "cart").enqueue(new Callback<EcoAddCart>() {
            @Override
            public void onResponse(Call<EcoAddCart> call, Response<EcoAddCart> response) {
                if (response.isSuccessful()) {
                    // "1" means newly added. Any other value is reported as already in the cart.
                    if (response.body().getData().equals("1")) {
                        Snackbar.make(detail.rootLayout, "item added to cart", Snackbar.LENGTH_LONG).show();
                        // Only a newly added item changes the count, so the badge is refreshed on
                        // this branch alone.
                        detail.updateCartCount();
                    } else {
                        Snackbar.make(detail.rootLayout, "item already added to cart", Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<EcoAddCart> call, Throwable t) {
                Snackbar.make(detail.rootLayout, "Could not add item to cart, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
