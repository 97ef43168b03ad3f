/*
 * Sends an order status change when the seller picks a status in an order detail row's spinner.
 * The chosen spinner text goes to the status update call along with the row's email and order
 * number. On success the seller is taken to the home screen. On failure the spinner goes back to
 * its first entry and an error snackbar is shown. Each bind makes a new listener, so it acts on
 * the item the row held when it was bound.
 */
package seller.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderDetailModelItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderStatus;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderStatusSelectListener implements AdapterView.OnItemSelectedListener {
    public final SellerOrderDetailAdapter adapter;
    public final SellerOrderDetailAdapter.DetailViewHolder holder;
    public final SellerOrderDetailModelItem item;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // The first spinner entry does not trigger a status update
        if (position != 0) {
            // The status sent is the spinner's displayed text, not its position.
            String status = this.holder.statusSpinner.getSelectedItem().toString();
            ApiClient.getApiService().updateEcoOrderStatus(this.item.getEmail(), this.item.getOrder_no(), status).enqueue(new Callback<SellerOrderStatus>() {
                @Override
                public void onResponse(Call<SellerOrderStatus> call, Response<SellerOrderStatus> response) {
                    // Both success and data must be "1". Any other reply leaves the screen and the
                    // spinner unchanged and shows no message.
                    if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                        Snackbar.make(OrderStatusSelectListener.this.holder.rootLayout, "Order Accepted Done", Snackbar.LENGTH_LONG).show();
                        Intent intent = new Intent(OrderStatusSelectListener.this.adapter.context, SellerHome.class);
                        OrderStatusSelectListener.this.adapter.context.startActivity(intent);
                    }

                }

                @Override
                public void onFailure(Call<SellerOrderStatus> call, Throwable t) {
                    // Position 0 is ignored by the check above, so this reset sends no second
                    // request.
                    OrderStatusSelectListener.this.holder.statusSpinner.setSelection(0);
                    Snackbar.make(OrderStatusSelectListener.this.holder.rootLayout, "Could not update the order status, please try again", Snackbar.LENGTH_LONG).show();
                }
            });
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public OrderStatusSelectListener(SellerOrderDetailAdapter adapter, SellerOrderDetailAdapter.DetailViewHolder holder, SellerOrderDetailModelItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
