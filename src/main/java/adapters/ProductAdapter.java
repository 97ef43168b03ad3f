/*
 * Binds a list of products to a RecyclerView, one row per product. Each row shows the name,
 * manufacturer, price, optional discount badge, struck-through price and image. onCreateViewHolder
 * inflates layout_products and caches its views in ProductViewHolder. onBindViewHolder fills them
 * from the product at the bound position and attaches a ProductClickListener that opens the
 * product detail screen. The product list is held by reference, so getItemCount follows its
 * current size.
 */
package adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ProductItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<ProductItem> products;


    public ProductAdapter(AppCompatActivity cont, ArrayList<ProductItem> list) {
        this.products = list;
        context = cont;
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_products, parent, false);
        return new ProductAdapter.ProductViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductAdapter.ProductViewHolder pVHolder = (ProductAdapter.ProductViewHolder) holder;
        final ProductItem prod = products.get(position);
        // String.valueOf yields the text "null" for a null name rather than throwing.
        String title = String.valueOf(prod.getProduct_name());
        pVHolder.titleView.setText(title);
        String mfr = prod.getProduct_manufacturer();
        // ViewUtils.setTextAndStartBuilder receives the manufacturer view, the manufacturer text
        // and the rupee sign (U+20B9). The product price is appended to the builder it returns,
        // and that text is shown in priceView.
        String txt = ViewUtils.setTextAndStartBuilder(pVHolder.manufacturerView, mfr, "\u20B9").append(prod.getProduct_price()).toString();
        pVHolder.priceView .setText(txt);
        String tag = prod.getDiscount_code();
        pVHolder.discountView.setText(tag);

        // setting imageview Picture
        boolean fill = prod.getProduct_image().equals("");

        // Alpha is set in both branches because holders are reused: 50 dims the placeholder icon,
        // and 255 restores full opacity for a real image. The image string must be non-null, or
        // equals("") throws.
        if (!fill) {
            pVHolder.thumbnail.setAlpha(255);
            Glide.with(context).load(prod.getProduct_image()).into(pVHolder.thumbnail);
        } else {
            pVHolder.thumbnail.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(pVHolder.thumbnail);
        }

        // Both branches set visibility and the struck price text, because a recycled holder may
        // still carry the previous product's values. An empty discount hides the badge and clears
        // the price.
        if (prod.getProduct_discount().equals("")) {
            pVHolder.discountView.setVisibility(View.GONE);
            pVHolder.discountedPriceView.setText("");
        } else {
            pVHolder.discountView.setVisibility(View.VISIBLE);
            // Example: price "200" and discount "10" give dis = 10 * 200 / 100 = 20 and finalPrice
            // 220.0, shown struck through as ₹220.0. Both strings must parse as floats, or
            // parseFloat throws NumberFormatException.
            float price = Float.parseFloat(prod.getProduct_price());
            float dis = Float.parseFloat(prod.getProduct_discount()) * price / 100;
            float finalPrice = dis + Float.parseFloat(prod.getProduct_price());
            pVHolder.discountedPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            pVHolder.discountedPriceView.setText("\u20B9" + finalPrice);
            String discountStr = prod.getProduct_discount() + "%OFF";
            pVHolder.discountView.setText(discountStr);
        }

        // A new listener per bind captures the product now at this position, so a recycled row
        // opens the product it currently shows.
        ProductClickListener listener = new ProductClickListener(this, prod);
        pVHolder.container.setOnClickListener(listener);

    }

    /**
     * Finds the row's child views once, at creation; the ids must exist in layout_products, or
     * findViewById returns null for them.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView titleView, manufacturerView, priceView, discountedPriceView, discountView;
        public final RelativeLayout container;

        public ProductViewHolder(View itemView) {
            super(itemView);
             thumbnail = itemView.findViewById(R.id.iv_image);
             titleView = itemView.findViewById(R.id.tv_title);
             manufacturerView = itemView.findViewById(R.id.tv_manufacturer);
             priceView = itemView.findViewById(R.id.tv_price);
             discountedPriceView = itemView.findViewById(R.id.tv_price1);
             discountView = itemView.findViewById(R.id.tv_discount);

        container = itemView.findViewById(R.id.rv_layout);
        }
    }

}
