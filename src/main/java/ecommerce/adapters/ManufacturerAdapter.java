/*
 * Fills RecyclerView rows with manufacturer products, showing image, name, manufacturer, price and
 * an optional discount. onCreateViewHolder inflates the row, the holder finds its child views
 * once, and onBindViewHolder fills them from the item at the given position. Each bind sets a
 * ManufacturerItemClickListener that holds this adapter and the item, and uses the adapter's
 * context to open the product listing.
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
import com.zalririx.vcec.model.ecommerce.EcomFromManufacturerItem;

import java.util.ArrayList;
import java.util.List;

public final class ManufacturerAdapter extends RecyclerView.Adapter<ManufacturerAdapter.ManufacturerViewHolder> {

    /**
     * The EcommerceHome activity passed in; Glide and ManufacturerItemClickListener use it.
     */
    public final Context context;
    /**
     * The caller's list reference, not a copy, so changes the caller makes to it are read on the
     * next count or bind.
     */
    public final List<EcomFromManufacturerItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ManufacturerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title, manufacturer, price, originalPrice, discount;
        public final RelativeLayout layout;

        public ManufacturerViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            manufacturer = itemView.findViewById(R.id.tv_manufacturer);
            price = itemView.findViewById(R.id.tv_price);
            originalPrice = itemView.findViewById(R.id.tv_price1);
            discount = itemView.findViewById(R.id.tv_discount);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final ManufacturerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ViewUtils.inflate(parent, R.layout.layout_ecom_from_manufacturer, parent, false);
        return new ManufacturerViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(ManufacturerViewHolder holder, int position) {

        final EcomFromManufacturerItem item = items.get(position);
        holder.title.setText(String.valueOf(item.getProduct_name()));
        // The manufacturer view, the manufacturer name and the rupee sign are passed to
        // ViewUtils.setTextAndStartBuilder; the price is appended to the builder it returns, and
        // that string becomes the price text.
        holder.price.setText(ViewUtils.setTextAndStartBuilder(holder.manufacturer, item.getProduct_manufacturer(), "\u20b9").append(item.getProduct_price()).toString());
        holder.discount.setText(item.getProduct_discount());

        // Alpha is reset in both branches, so a reused holder never stays at the 50-of-255 fade. A
        // null image string would throw on equals.
        if (item.getProduct_image().equals("")) {
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        } else {
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }

        if (item.getProduct_discount().equals("")) {
            holder.discount.setVisibility(View.GONE);
            // Blanking the struck price prevents a recycled holder from showing the last item's
            // value.
            holder.originalPrice.setText("");
        } else {
            holder.discount.setVisibility(View.VISIBLE);
            // Show the price with the discount percentage added back, struck through
            float price = Float.parseFloat(item.getProduct_price());
            // Example: price "40", discount "5" gives 5 * 40 / 100 = 2.0. Both strings must be
            // numeric for Float.parseFloat.
            float discount = Float.parseFloat(item.getProduct_discount()) * price / 100;
            // Continuing the example, 40 + 2.0 = 42.0, displayed as "42.0" next to "5%OFF".
            float originalPrice = Float.parseFloat(item.getProduct_price()) + discount;

            holder.originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPrice.setText(String.valueOf(originalPrice));
            holder.discount.setText(item.getProduct_discount() + "%" + "OFF");
        }

        // Replaced on each bind, so the listener always holds the item currently shown in this
        // row.
        holder.layout.setOnClickListener(new ManufacturerItemClickListener(this, item));
    }

    public ManufacturerAdapter(EcommerceHome activity, ArrayList array) {
        context = activity;
        items = array;
    }
}
