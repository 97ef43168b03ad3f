/*
 * Fills RecyclerView rows with product items, showing image, name, manufacturer, price and an
 * optional discount, and adds a cart icon. onCreateViewHolder inflates the row, the holder looks
 * up its child views once, and onBindViewHolder fills them from the item at the given position.
 * Each bind attaches two new listeners. The cart icon gets an AddToCartClickListener holding this
 * adapter, the item and the holder. The whole row gets a ProductDetailClickListener holding this
 * adapter and the item.
 */
package ecommerce.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

import java.util.ArrayList;
import java.util.List;

public final class EcomProductAdapter extends RecyclerView.Adapter<EcomProductAdapter.ProductViewHolder> {

    /**
     * The EcommerceHome activity from the constructor, used to start Glide loads.
     */
    public final Context context;
    /**
     * The caller's list kept as is, without copying, so later changes to it show through
     * getItemCount.
     */
    public final List<EcoProductItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image, cart;
        public final TextView title, manufacturer, price, originalPrice, discount;
        public final RelativeLayout layout;

        public ProductViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            cart = itemView.findViewById(R.id.img_cart);
            title = itemView.findViewById(R.id.tv_title);
            manufacturer = itemView.findViewById(R.id.tv_manufacturer);
            price = itemView.findViewById(R.id.tv_price);
            originalPrice = itemView.findViewById(R.id.tv_price1);
            discount = itemView.findViewById(R.id.tv_discount);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ViewUtils.inflate(parent, R.layout.layout_ecom_product, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(ProductViewHolder holder, int position) {

        final EcoProductItem item = items.get(position);
        holder.title.setText(String.valueOf(item.getProduct_name()));
        // The manufacturer view, the manufacturer name and the rupee sign go to
        // ViewUtils.setTextAndStartBuilder; the price is appended to the returned builder, and the
        // result fills the price view.
        holder.price.setText(ViewUtils.setTextAndStartBuilder(holder.manufacturer, item.getProduct_manufacturer(), "\u20b9").append(item.getProduct_price()).toString());
        holder.discount.setText(item.getProduct_discount());

        // Setting alpha in both branches stops a recycled holder from keeping the dim 50-of-255
        // level used for the round-icon placeholder.
        if (item.getProduct_image().equals("")) {
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        } else {
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }

        if (item.getProduct_discount().equals("")) {
            holder.discount.setVisibility(View.GONE);
            // Empty text here hides any struck price left from an item this holder showed before.
            holder.originalPrice.setText("");
        } else {
            holder.discount.setVisibility(View.VISIBLE);
            // Show the price with the discount percentage added back, struck through
            float price = Float.parseFloat(item.getProduct_price());
            // For a price of "200" and a discount of "25": 25 * 200 / 100 = 50.0. A discount
            // string that is not numeric makes Float.parseFloat throw.
            float discount = Float.parseFloat(item.getProduct_discount()) * price / 100;
            // Continuing the example, 200 + 50.0 gives 250.0, shown as "250.0" with "25%OFF".
            float originalPrice = Float.parseFloat(item.getProduct_price()) + discount;

            holder.originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPrice.setText(String.valueOf(originalPrice));
            holder.discount.setText(item.getProduct_discount() + "%" + "OFF");
        }

        // This listener also gets the holder, unlike the row listener below.
        holder.cart.setOnClickListener(new AddToCartClickListener(this, item, holder));
        holder.layout.setOnClickListener(new ProductDetailClickListener(this, item));
    }

    public EcomProductAdapter(EcommerceHome activity, ArrayList array) {
        context = activity;
        items = array;
    }
}
