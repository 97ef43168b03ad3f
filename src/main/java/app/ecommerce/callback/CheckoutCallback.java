/*
 * Handles the reply that lists the checkout screen's items. On a 2xx status with flag "1" it
 * refills checkout.items in place. If any items came back, it builds a CheckoutAdapter, shows the
 * confirm button with the adapter's total price, and wires the button to open billing with the
 * totals. An empty reply only refreshes an adapter that is already attached.
 */
package app.ecommerce.callback;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceBilling;
import com.zalririx.vcec.activities.ecommerce.EcommerceCheckout;
import com.zalririx.vcec.model.ecommerce.EcoItemCheckout;
import com.zalririx.vcec.model.ecommerce.EcoItemCheckoutItem;

import ecommerce.adapters.CheckoutAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckoutCallback implements Callback<EcoItemCheckout> {
    public final EcommerceCheckout checkout;

    @Override
    public void onResponse(Call<EcoItemCheckout> call, Response<EcoItemCheckout> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoItemCheckoutItem> data = response.body().getData();
                checkout.items.clear();
                checkout.items.addAll(data);

                if (checkout.items != null && checkout.items.size() > 0) {
                    CheckoutAdapter adapter = new CheckoutAdapter(checkout,checkout.items);
                    checkout.checkoutList.setAdapter(adapter);
                    checkout.checkoutButton.setVisibility(View.VISIBLE);
                    checkout.checkoutButton.setText("Confirm my order with " + adapter.getTotalPrice() + " amount");
                    // The listener captures this adapter, so the totals it sends are read when the
                    // button is clicked, not when the reply arrives.
                    checkout.checkoutButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(checkout, EcommerceBilling.class);
                            intent.putExtra("total_amount", adapter.getTotalPrice());
                            intent.putExtra("total_items", adapter.getItemCount());
                            // Adds up each item's qty string as an int. For example, quantities
                            // "2" and "3" give total_qty 5, while total_items is the row count, 2.
                            // A qty that is not an integer makes parseInt throw
                            // NumberFormatException.
                            int totalQty = 0;
                            for (int i=0; i<adapter.items.size();i++) {
                                totalQty += Integer.parseInt(adapter.items.get(i).getQty());
                            }
                            intent.putExtra("total_qty", totalQty);
                            checkout.startActivity(intent);
                        }
                    });
                } else if (checkout.checkoutList.getAdapter() != null) {
                    // Reached only when the reply had no items. The adapter already attached is
                    // told its data changed after the list was emptied.
                    checkout.checkoutList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    public CheckoutCallback(EcommerceCheckout checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onFailure(Call<EcoItemCheckout> call, Throwable t) {
    }
}
