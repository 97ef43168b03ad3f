package app.ecommerce.callback;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.activities.ecommerce.EcommerceCheckout;
import com.zalririx.vcec.activities.ecommerce.LoginActivity;
import com.zalririx.vcec.model.ecommerce.EcoAddCart;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buy now: stores the shown product with the chosen quantity as this device's "buy" line, then
 * opens checkout of that line. Like the cart's checkout, it needs a signed-in Firebase user and
 * sends the user to LoginActivity otherwise.
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final EcoProductDetail detail;

    public CheckoutClickListener(EcoProductDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            detail.startActivity(new Intent(detail, LoginActivity.class));
            return;
        }
        String identifier = Settings.Secure.getString(detail.getContentResolver(), Settings.Secure.ANDROID_ID);
        String qty = detail.qtySpinner.getSelectedItem().toString();

        // The line's price is its total for the quantity, as the cart's quantity change sends it.
        String total = String.valueOf(Float.parseFloat(detail.productPrice) * Integer.parseInt(qty));
        ApiClient.getApi().buyEcoProduct(identifier, detail.productId, "buy", total, qty).enqueue(new Callback<EcoAddCart>() {
            @Override
            public void onResponse(Call<EcoAddCart> call, Response<EcoAddCart> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(detail, EcommerceCheckout.class);
                    intent.putExtra("type", "buy");
                    detail.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<EcoAddCart> call, Throwable t) {
                Snackbar.make(detail.rootLayout, "Could not start checkout, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
