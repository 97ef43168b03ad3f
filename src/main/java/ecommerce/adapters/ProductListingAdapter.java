/*
 * Fills the product listing screen with cards. Each card shows a name, manufacturer, rupee price,
 * offer text, a discount badge with a struck-through higher price, and an image or faded
 * placeholder. The class extends the raw Adapter type, so onBindViewHolder casts the base holder
 * back to the ProductListingViewHolder built in onCreateViewHolder from
 * layout_ecom_product_listing. A card tap runs ProductListingClickListener, which opens the detail
 * screen from the EcommerceProductListing context held here.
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
import com.zalririx.vcec.activities.ecommerce.EcommerceProductListing;
import com.zalririx.vcec.model.ecommerce.EcoProductListingItem;

import java.util.ArrayList;
import java.util.List;

public final class ProductListingAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<EcoProductListingItem> items;

    public ProductListingAdapter(EcommerceProductListing context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ProductListingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_product_listing, viewGroup, false);
        return new ProductListingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int i) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        ProductListingViewHolder holder = (ProductListingViewHolder) holder1;
        EcoProductListingItem item = items.get(i);
        holder.title.setText(String.valueOf(item.getProduct_name()));

        // The builder from ViewUtils.setTextAndStartBuilder, given the manufacturer view, name and
        // rupee sign, gets the raw price appended to form the price label.
        holder.price.setText(ViewUtils.setTextAndStartBuilder(holder.manufacturer, item.getProduct_manufacturer(), "\u20B9").append(item.getProduct_price()).toString());

        // Provisional text that the discount branch below hides or replaces with a %OFF form.
        holder.discount.setText(item.getProduct_discount());

        holder.offer.setText(item.getProduct_offer());

        // getProduct_image() must be non-null. An empty value loads the round icon at alpha 50 of
        // 255.
        if(item.getProduct_image().equals("")){
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        }else{
            // Restores full opacity, which a recycled placeholder holder may have lowered.
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }

        if(item.getProduct_discount().equals("")){
            holder.discount.setVisibility(View.GONE);
            // Clears a struck-through price left over from the item this holder showed before.
            holder.oldPrice.setText("");
        }else{
            holder.discount.setVisibility(View.VISIBLE);
            // Struck-through price with the discount percentage added back
            float price = Float.parseFloat(item.getProduct_price());
            // Both values must parse as floats, or Float.parseFloat throws. Example: price "150"
            // and discount "20" give a discount of 30.0 and an oldPrice of 180.0.
            float discount = ((Float.parseFloat(item.getProduct_discount()) * price) / 100);
            float oldPrice = Float.parseFloat(item.getProduct_price()) + discount;

            holder.oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Unlike the other product adapters, this old price carries the rupee sign, so the
            // example above shows the sign followed by 180.0.
            holder.oldPrice.setText(String.valueOf("\u20B9" + oldPrice));
            holder.discount.setText(item.getProduct_discount() + "%OFF");
        }

        // The listener is rebuilt each bind so that it holds the item currently shown.
        holder.layout.setOnClickListener(new ProductListingClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ProductListingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView manufacturer;
        public final TextView price;
        public final TextView discount;
        public final TextView offer;
        public final TextView oldPrice;
        public final RelativeLayout layout;

        public ProductListingViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            manufacturer = view.findViewById(R.id.tv_manufacturer);
            price = view.findViewById(R.id.tv_price);
            discount = view.findViewById(R.id.tv_discount);
            oldPrice = view.findViewById(R.id.tv_price1);
            offer = view.findViewById(R.id.tv_offer);
            layout = view.findViewById(R.id.rv_layout);
        }
    }
}
