/*
 * Opens the order review screen when an order row is tapped. It passes that order's number as the
 * "order_no" extra and starts the activity from the owning adapter's Context.
 */
package ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceOrderReview;
import com.zalririx.vcec.model.ecommerce.EcoOrderItem;

public final class OrderClickListener implements View.OnClickListener {

    public final OrderHistoryAdapter adapter;
    public final EcoOrderItem item;

    public OrderClickListener(OrderHistoryAdapter mAdapter, EcoOrderItem mItem) {

        adapter = mAdapter;
        item = mItem;
    }

    @Override
    public void onClick(View view) {

        Intent intent;
        intent = new Intent(adapter.context, EcommerceOrderReview.class);
        intent.putExtra("order_no", item.getOrder_no());
        adapter.context.startActivity(intent);
    }
}
