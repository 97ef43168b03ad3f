package seller.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.Seller.SellerOrderDetail;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderItem;

/**
 * Opens SellerOrderDetail for the clicked row; the detail screen receives the order number under
 * the "order_no" extra.
 */
public final class OrderItemClickListener implements View.OnClickListener {
    public final SellerOrderAdapter adapter;
    public final SellerOrderItem item;

    @Override
    public final void onClick(View view) {
        SellerOrderAdapter orderAdapter = this.adapter;
        Intent intent = new Intent(orderAdapter.context, SellerOrderDetail.class);
        String order_no = this.item.getOrder_no();
        intent.putExtra("order_no", order_no);
        orderAdapter.context.startActivity(intent);
    }

    public OrderItemClickListener(SellerOrderAdapter adapter, SellerOrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
