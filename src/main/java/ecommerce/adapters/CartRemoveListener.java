/*
 * Deletes one cart item when its remove button is clicked: the server is asked to remove the
 * product for this device's Android ID, and only a successful reply whose data is "1", compared
 * case-insensitively, changes the screen by dropping the item from the adapter's list and asking
 * EcommerceCart to reload the cart. An HTTP error shows the response in a Snackbar on the row; a
 * failed call shows a retry message.
 */
package ecommerce.adapters;

import android.provider.Settings;
import android.view.View;

import app.api.ApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.EcommerceCart;
import com.zalririx.vcec.model.ecommerce.EcoCartItem;
import com.zalririx.vcec.model.ecommerce.EcoDeleteCart;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CartRemoveListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final EcoCartItem item;
    public final int position;
    public final CartAdapter.CartViewHolder holder;
    public CartRemoveListener(CartAdapter adapter, EcoCartItem item, int position, CartAdapter.CartViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        String android_id = Settings.Secure.getString(adapter.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.getService().deleteEcoCartItem(android_id, item.getProduct_id()).enqueue(new Callback<EcoDeleteCart>() {
            @Override
            public void onResponse(Call<EcoDeleteCart> call, Response<EcoDeleteCart> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData().equalsIgnoreCase("1")) {
                        // The index is looked up in the current list at reply time instead of
                        // coming from the bind-time position, since earlier removals may have
                        // shifted rows; a negative index means the item is already gone, and then
                        // only the reload runs.
                        int index = adapter.items.indexOf(item);
                        if (index >= 0) {
                            adapter.items.remove(index);
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index, adapter.items.size());
                        }
                        ((EcommerceCart) adapter.context).loadCart();
                    }
                }
                else {
                    Snackbar.make(holder.container, response.toString(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<EcoDeleteCart> call, Throwable t) {
                Snackbar.make(holder.container, "Could not remove item, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
