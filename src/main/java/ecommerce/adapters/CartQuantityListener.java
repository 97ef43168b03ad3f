/*
 * Reacts to a quantity change in a cart row's spinner: multiplies the item's unit price by the
 * chosen quantity, stores the result in the adapter's shared total, shows it in the row and posts
 * the new quantity for this device's Android ID to the cart update service. The row total here
 * carries no tax, unlike the one onBindViewHolder computes.
 */
package ecommerce.adapters;

import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import app.api.ApiClient;
import com.zalririx.vcec.model.ecommerce.EcoCartItem;

public final class CartQuantityListener implements AdapterView.OnItemSelectedListener {
    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;
    public final EcoCartItem item;
    public CartQuantityListener(CartAdapter adapter, CartAdapter.CartViewHolder holder, EcoCartItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // Picking the first spinner entry sends the unit price as the amount, with replies going
        // to CartUpdateFirstCallback; any other entry sends the computed total, e.g. price "150"
        // at quantity "3" sends "450.0", with replies going to CartUpdateSecondCallback.
        if (i == 0) {
            String qty = holder.quantitySpinner.getSelectedItem().toString();
            adapter.total = String.valueOf(Float.parseFloat(item.getProduct_price()) * Integer.parseInt(qty));
            String price = "₹" + adapter.total;
            holder.priceView.setText(price);
            String android_id = Settings.Secure.getString(adapter.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            ApiClient.getService().updateEcoCart(android_id, item.getProduct_id(), qty, item.getProduct_price()).enqueue(new CartUpdateFirstCallback());
        }
        else {
            String qty = holder.quantitySpinner.getSelectedItem().toString();
            adapter.total = String.valueOf(Float.parseFloat(item.getProduct_price()) * Integer.parseInt(qty));
            String price = "₹" + adapter.total;
            holder.priceView.setText(price);
            String android_id = Settings.Secure.getString(adapter.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            ApiClient.getService().updateEcoCart(android_id, item.getProduct_id(), qty, adapter.total).enqueue(new CartUpdateSecondCallback());
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
