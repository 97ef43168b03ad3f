/*
 * Shows the newest offers as product cards. Each card has a name, manufacturer, rupee price,
 * discount badge, struck-through higher price and an image or faded placeholder. The class extends
 * the raw RecyclerView.Adapter, so onBindViewHolder receives a base ViewHolder and casts it to the
 * NewestOfferViewHolder made by onCreateViewHolder. Tapping a card goes through
 * ProductItemClickListener, which reads this adapter's context to open the product detail screen.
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

public final class NewestOfferAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<EcoProductItem> items;

    public NewestOfferAdapter(EcommerceHome context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public NewestOfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_newest_offer, viewGroup, false);
        return new NewestOfferViewHolder(inflate);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns NewestOfferViewHolder
        // instances.
        NewestOfferViewHolder holder = (NewestOfferViewHolder) viewHolder;
        EcoProductItem item = items.get(i);
        holder.title.setText(String.valueOf(item.getProduct_name()));

        // The price label is whatever ViewUtils.setTextAndStartBuilder returns for the
        // manufacturer view, name and rupee sign, with the unparsed price string appended.
        holder.price.setText(ViewUtils.setTextAndStartBuilder(holder.manufacturer, item.getProduct_manufacturer(), "\u20B9").append(item.getProduct_price()).toString());

        // When the discount is empty this view is hidden below; otherwise it is rewritten with a
        // %OFF suffix.
        holder.discount.setText(item.getProduct_discount());

        // getProduct_image() must not be null. An empty value shows the round icon at alpha 50 of
        // 255 instead of a remote image.
        if(item.getProduct_image().equals("")){
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        }else{
            // Reset to full opacity so a holder reused from a placeholder row does not stay faded.
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }

        if(item.getProduct_discount().equals("")){
            holder.discount.setVisibility(View.GONE);
            // Blanking the old price stops stale text from a recycled discounted row.
            holder.oldPrice.setText("");
        }else{
            holder.discount.setVisibility(View.VISIBLE);
            // Struck-through price with the discount percentage added back
            float price = Float.parseFloat(item.getProduct_price());
            // Both strings must parse as floats, or binding throws NumberFormatException. Example:
            // price "90" and discount "10" give a discount of 9.0 and an oldPrice of 99.0, shown
            // as "99.0".
            float discount = ((Float.parseFloat(item.getProduct_discount()) * price) / 100);
            float oldPrice = Float.parseFloat(item.getProduct_price()) + discount;

            holder.oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oldPrice.setText(String.valueOf(oldPrice));
            holder.discount.setText(item.getProduct_discount() + "%OFF");
        }

        // A fresh listener per bind ties the click to the item now in this holder.
        holder.layout.setOnClickListener(new ProductItemClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class NewestOfferViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView manufacturer;
        public final TextView price;
        public final TextView discount;
        public final TextView oldPrice;
        public final RelativeLayout layout;

        public NewestOfferViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            manufacturer = view.findViewById(R.id.tv_manufacturer);
            price = view.findViewById(R.id.tv_price);
            discount = view.findViewById(R.id.tv_discount);
            oldPrice = view.findViewById(R.id.tv_price1);
            layout = view.findViewById(R.id.rv_layout);
        }
    }
}
