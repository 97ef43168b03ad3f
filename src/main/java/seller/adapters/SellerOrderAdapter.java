/*
 * Shows the seller's orders as a list, with one card per order showing product, number, amount,
 * item count, date and status. Each bind attaches a new OrderItemClickListener holding the bound
 * item, so the detail button opens the order now shown in that row even after the row is recycled.
 * The list is held by reference, not copied, so changes the caller makes appear once the adapter
 * is notified.
 */
package seller.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SellerOrderAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<SellerOrderItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OrderViewHolder, whatever the
        // view type.
        SellerOrderAdapter.OrderViewHolder orderViewHolder = (SellerOrderAdapter.OrderViewHolder) holder;
        SellerOrderItem item;
        item = this.items.get(position);
        orderViewHolder.productName.setText(item.getProduct_name());
        // Example: order number 42 shows as "Order no 42", and a total item count of 3 shows below
        // as "3 items".
        orderViewHolder.orderNo.setText("Order no " + item.getOrder_no());
        orderViewHolder.totalAmount.setText(item.getTotal_amount());
        orderViewHolder.totalItems.setText(item.getTotal_item() + " items");
        orderViewHolder.orderDate.setText(item.getOrder_date());
        orderViewHolder.orderStatus.setText(item.getOrder_status());
        OrderItemClickListener clickListener = new OrderItemClickListener(this, item);
        orderViewHolder.detailButton.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_ecom_seller_order, parent, false);
        return new SellerOrderAdapter.OrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The raw ArrayList is stored as it is. Its elements must be SellerOrderItem, or the
     * assignment in onBindViewHolder fails with a class cast error.
     */
    public SellerOrderAdapter(FragmentActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the order card's views once per holder, so each bind only sets text and the click
     * listener.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final TextView productName;
        public final TextView orderNo;
        public final TextView totalAmount;
        public final TextView totalItems;
        public final TextView orderDate;
        public final TextView orderStatus;
        public final FrameLayout detailButton;

        public OrderViewHolder(View view) {
            super(view);
            ImageView statusColor = (ImageView)view.findViewById(R.id.iv_status_color);
            productName = view.findViewById(R.id.tv_product_name);
            orderNo = view.findViewById(R.id.tv_order_no);
            totalAmount = view.findViewById(R.id.tv_total_amount);
            totalItems = view.findViewById(R.id.tv_total_items);
            orderDate = view.findViewById(R.id.tv_order_date);
            orderStatus = view.findViewById(R.id.tv_order_status);
            detailButton = view.findViewById(R.id.tv_detail);
            RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.rv_layout);
        }
    }
}
