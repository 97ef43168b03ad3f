/*
 * Binds related-product items into offer rows. Each row shows the title, the manufacturer and
 * price, an optional struck-through original price with a percent-off badge, and the product
 * image. Any AppCompatActivity can host the adapter. Each bind gives the row layout a
 * RelatedItemClickListener built from this adapter and the bound item.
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
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.EcoRelatedItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import util.ViewUtils;

public final class NewestOfferAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<EcoRelatedItem> items;

    /**
     * The untyped ArrayList must hold EcoRelatedItem objects, or binding throws
     * ClassCastException.
     */
    public NewestOfferAdapter2(AppCompatActivity context, ArrayList productItems) {
        this.context = context;
        items = productItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_newest_offer, viewGroup, false);
        return new NewestOfferViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {

        NewestOfferViewHolder holder = (NewestOfferViewHolder) abstractViewHolder;
        EcoRelatedItem item = items.get(i);

        // String.valueOf shows a null product name as "null" rather than throwing.
        holder.title.setText(String.valueOf(item.getProduct_name()));

        // The manufacturer goes through setTextAndStartBuilder with the manufacturer view and a
        // rupee prefix, and the price appended to the returned builder becomes the price text.
        holder.price.setText(ViewUtils.setTextAndStartBuilder(holder.manufacturer, item.getProduct_manufacturer(), "₹")
                .append(item.getProduct_price())
                .toString());

        // This raw value is replaced by the formatted badge when a discount exists, and the view
        // is hidden when none does.
        holder.discount.setText(item.getProduct_discount());

        // Alpha is set in both branches because a recycled holder keeps the last row's alpha. The
        // placeholder icon shows at 50 of 255, and a real image shows at 255.
        if (item.getProduct_image().equals("")){
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        }else{
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }
         // An empty discount hides the badge and blanks the original price, so a recycled row does
         // not keep old values. getProduct_discount must not be null.
         if (item.getProduct_discount().equals("")) {
            holder.discount.setVisibility(View.GONE);
            holder.originalPrice.setText("");
        } else {
             // Visibility is restored because this holder may have been hidden while it showed an
             // earlier row with no discount.
             holder.discount.setVisibility(View.VISIBLE);
             // Original price shown struck through: price plus the discount percentage of it
             float org_price, discountAmount;
             // Worked example: price "400" and discount "25" give discountAmount 400 × 25 / 100 =
             // 100 and org_price 500. That shows "500.0" struck through and the badge "25%OFF".
             // Both strings must parse as floats.
             org_price = (Float.parseFloat(item.getProduct_price()));
             discountAmount = org_price * Float.parseFloat(item.getProduct_discount())/100;
             org_price = (Float.parseFloat(item.getProduct_price()) + discountAmount);

             // setPaintFlags replaces all the view's paint flags with strike-through alone instead
             // of adding it to the flags already set.
             holder.originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
             holder.originalPrice.setText(String.valueOf(org_price));

             holder.discount.setText(item.getProduct_discount()+"%"+"OFF");
         }

        // A new listener on each bind ties the tap to the item this recycled holder currently
        // shows.
        holder.layout.setOnClickListener(new RelatedItemClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the offer row's views once for each inflated layout. tv_price1 is the view that holds
     * the struck-through original price.
     */
    public final class NewestOfferViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView manufacturer;
        public final TextView price;
        public final TextView originalPrice;
        public final TextView discount;
        public final ImageView image;
        public final RelativeLayout layout;

        public NewestOfferViewHolder(View itemView) {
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
}
