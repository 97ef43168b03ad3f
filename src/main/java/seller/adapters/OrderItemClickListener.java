/*
 * Opens the order detail screen for one seller order row, passing the row's order number under the
 * "order_no" extra. The adapter's context is the activity given to the adapter, so startActivity
 * needs no new-task flag.
 */
package seller.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.Seller.SellerOrderDetail;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderItem;

public final class OrderItemClickListener implements View.OnClickListener {
    public final SellerOrderAdapter adapter;
    public final SellerOrderItem item;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, SellerOrderDetail.class);
        intent.putExtra("order_no", this.item.getOrder_no());
        this.adapter.context.startActivity(intent);
    }

    public OrderItemClickListener(SellerOrderAdapter adapter, SellerOrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
