/*
 * Handles the reply to a place-order request made from the billing screen. A 2xx status with flag
 * "1" opens the order-success screen, passes the body's data under "order_no", and closes the
 * billing screen. A 2xx reply with any other flag shows a Snackbar on rootLayout. A non-2xx status
 * only hides the progress bar, and a failed call hides it and shows a retry message.
 */
package app.ecommerce.callback;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.EcommerceBilling;
import com.zalririx.vcec.activities.ecommerce.EcommerceOrderSuccess;
import com.zalririx.vcec.model.ecommerce.EcoPlaceOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BillingPlaceOrderCallback implements Callback<EcoPlaceOrder> {
    public final EcommerceBilling billing;

    public BillingPlaceOrderCallback(EcommerceBilling billing) {
        this.billing = billing;
    }

    @Override
    public void onResponse(Call<EcoPlaceOrder> call, Response<EcoPlaceOrder> response) {
        // Any reply hides the progress bar, and it does so before the status and flag are checked.
        billing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                Intent intent = new Intent (billing, EcommerceOrderSuccess.class);
                intent.putExtra("order_no",response.body().getData());
                billing.startActivity(intent);
                // Finishing after startActivity takes the billing screen off the back stack, so
                // Back from the success screen does not return to it.
                billing.finish();

            } else {
                Snackbar.make(billing.rootLayout, "something went wrong in succss", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<EcoPlaceOrder> call, Throwable t) {
        billing.progressBar.setVisibility(View.GONE);
        Snackbar.make(billing.rootLayout, "Could not place your order, please try again", Snackbar.LENGTH_LONG).show();
    }
}
