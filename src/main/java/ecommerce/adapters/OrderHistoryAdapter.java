/*
 * Lists orders as RecyclerView rows, each with the product name, a line joining status and date,
 * and the product image. Tapping a row goes through OrderClickListener, which uses this adapter's
 * context to open the order review screen. The order list field is public and not final, so it can
 * be replaced with another list. Binding and getItemCount always read whichever list the field
 * holds at the time.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceOrder;
import com.zalririx.vcec.model.ecommerce.EcoOrderItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Binding and getItemCount both read this field, so replacing it changes the rows and the
     * count together.
     */
    public List<EcoOrderItem> orders;

    /**
     * The untyped ArrayList must hold EcoOrderItem objects, or the lookup in onBindViewHolder
     * throws ClassCastException.
     */
    public OrderHistoryAdapter(EcommerceOrder context, ArrayList orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_eco_my_order, viewGroup, false);
        return new OrderHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {

        OrderHistoryViewHolder holder = (OrderHistoryViewHolder) abstractViewHolder;
        EcoOrderItem item = orders.get(i);

        holder.productName.setText(String.valueOf(item.getProduct_name()));

        // Example: status "Shipped" becomes "Shipped on " followed by the order date string.
        // Because of string concatenation, a null status or date appears as "null".
        holder.orderStatus.setText(String.valueOf(item.getOrder_status()+" on "+item.getOrder_date()));

        // The literal comes first in the comparison, so a null image URL takes the else branch
        // instead of throwing. Alpha is set in both branches because holders are recycled.
        if ("".equals(item.getProduct_image())){
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        }else{
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }

        // A new OrderClickListener on each bind means a tap always opens the order this recycled
        // holder currently shows.
        holder.layout.setOnClickListener(new OrderClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView productName;
        public final TextView orderStatus;
        public final RelativeLayout layout;

        public OrderHistoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            productName = itemView.findViewById(R.id.product_name);
            orderStatus = itemView.findViewById(R.id.order_status);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
