/*
 * Binds search results into rows of layout_ecom_product_listing: title, manufacturer, rupee price,
 * offer text, the image or a faint placeholder, and for discounted items a struck-through rupee
 * pre-discount price and a "%OFF" label. Tapping a row's container goes through
 * SearchItemClickListener, which opens the product detail screen for that result.
 */
package ecommerce.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceSearch;
import com.zalririx.vcec.model.ecommerce.EcoSearchItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchViewHolder> {
    public final Context context;
    /**
     * Not final, so the list can be swapped from outside; RecyclerView only reflects the change
     * once the adapter is notified.
     */
    public List<EcoSearchItem> items;
    public SearchResultAdapter(EcommerceSearch context, ArrayList<EcoSearchItem> items) {
        this.context = context;
        this.items = items;
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView manufacturerView;
        public final TextView priceView;
        public final TextView discountPriceView;
        public final TextView discountView;
        public final TextView offerView;
        public final RelativeLayout container;
        public SearchViewHolder(View layout) {
            super(layout);
            imageView = layout.findViewById(R.id.iv_image);
            titleView = layout.findViewById(R.id.tv_title);
            manufacturerView = layout.findViewById(R.id.tv_manufacturer);
            priceView = layout.findViewById(R.id.tv_price);
            discountPriceView = layout.findViewById(R.id.tv_price1);
            discountView = layout.findViewById(R.id.tv_discount);
            offerView = layout.findViewById(R.id.tv_offer);
            container = layout.findViewById(R.id.rv_layout);
        }
    }
    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.layout_ecom_product_listing, parent, false);
        return new SearchViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        EcoSearchItem item = items.get(position);
        String title = String.valueOf(item.getProduct_name());
        holder.titleView.setText(title);
        // The helper is handed the manufacturer view, the manufacturer name and the rupee sign;
        // the product price is appended to what it returns, and that text becomes the price view's
        // text.
        String price = ViewUtils.setTextAndStartBuilder(holder.manufacturerView, item.getProduct_manufacturer(), "₹").append(item.getProduct_price()).toString();
        holder.priceView.setText(price);
        holder.discountView.setText(item.getProduct_discount());
        // The offer text is shown as given, with no empty check, unlike the discount.
        holder.offerView.setText(item.getProduct_offer());
        // Both image branches set alpha because recycled holders keep the previous row's value: 50
        // of 255 for the placeholder icon, 255 for a real image.
        if (item.getProduct_image().equals("")) {
            holder.imageView.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.imageView);
        }
        else {
            holder.imageView.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.imageView);
        }
        // An empty discount hides the label and blanks the old-price text; a strike-through flag
        // set by an earlier bind stays on the view but has no text to draw.
        if (item.getProduct_discount().equals("")) {
            holder.discountView.setVisibility(View.GONE);
            holder.discountPriceView.setText("");
        }
        else {
            holder.discountView.setVisibility(View.VISIBLE);
            // Price before the discount was taken off
            float salePrice = Float.parseFloat(item.getProduct_price());
            // Price 500 with a discount of 20 gives discountAmount 100 and originalPrice 600.0,
            // shown as ₹600.0 struck through; String.valueOf on the already concatenated string
            // returns the same text.
            float discountAmount = Float.parseFloat(item.getProduct_discount()) * salePrice / 100;
            float originalPrice = Float.parseFloat(item.getProduct_price()) + discountAmount;
            String originalPriceText = String.valueOf("₹" + originalPrice);
            holder.discountPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discountPriceView.setText(originalPriceText);
            holder.discountView.setText(item.getProduct_discount() + "%OFF");
        }
        SearchItemClickListener listener = new SearchItemClickListener(this, item);
        holder.container.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
