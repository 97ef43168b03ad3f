/*
 * Shows the seller's products, with one card each showing image, name, price, discount and status,
 * and wires each card's menu button to a ProductMenuClickListener. Holders are recycled, so each
 * visual property changed in one branch (text color, alpha, visibility) is also set in the other
 * branch, and no row keeps another product's look. When a discount is present, the discount view
 * is reused to show a struck-through higher price instead of the discount figure.
 */
package seller.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerProductListing;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductListingItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SellerProductAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<SellerProductListingItem> items;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        SellerProductListingItem item;
        item = this.items.get(position);
        productViewHolder.productName.setText(item.getProduct_name());
        // The price is shown after the rupee sign, so a price of 200 appears as "₹200".
        productViewHolder.productPrice.setText("\u20b9" + item.getProduct_price());
        productViewHolder.productDiscount.setText(item.getProduct_discount());
        // Only the exact, case-sensitive text "active" keeps the layout's default color. Any other
        // status, such as "inactive", is shown in the fixed color #F4511E.
        if (item.getProduct_status().equals("active")) {
            productViewHolder.status.setText(item.getProduct_status());
            productViewHolder.status.setTextColor(productViewHolder.statusColors);
        } else {
            productViewHolder.status.setText(item.getProduct_status());
            productViewHolder.status.setTextColor(Color.parseColor("#F4511E"));
        }

        // An empty image URL shows the placeholder icon at alpha 50 of 255.
        if (item.getProduct_image().equals("")) {
            productViewHolder.productImage.setAlpha(50);
            Glide.with(this.context).load(R.drawable.ic_round_icon).into(productViewHolder.productImage);
        } else {
            productViewHolder.productImage.setAlpha(255);
            Glide.with(this.context).load(item.getProduct_image()).into(productViewHolder.productImage);
        }

        // The discount text set above is either replaced in the branch below or hidden here.
        if (item.getProduct_discount().equals("")) {
            productViewHolder.productDiscount.setVisibility(View.GONE);
        } else {
            productViewHolder.productDiscount.setVisibility(View.VISIBLE);
            // Show the price before the discount, struck through
            // Example: price 200 and discount 10 give 200 * 10 / 100 = 20, then 220, shown as
            // "₹220.0" since float concatenation keeps the decimal.
            float discountAmount = Float.parseFloat(item.getProduct_price()) * Float.parseFloat(item.getProduct_discount()) / (float) 100;
            float originalPrice = discountAmount + Float.parseFloat(item.getProduct_price());
            // This replaces the view's existing paint flags.
            productViewHolder.productDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            productViewHolder.productDiscount.setText("\u20b9" + originalPrice);
        }

        // A new listener per bind ties the menu to the product now shown in this row.
        ProductMenuClickListener menuListener = new ProductMenuClickListener(this, productViewHolder, item);
        productViewHolder.menuButton.setOnClickListener(menuListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_ecom_seller_product_list, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SellerProductAdapter(SellerProductListing context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView productName;
        public final TextView productPrice;
        public final TextView productDiscount;
        public final TextView status;
        /**
         * The status view's text colors as inflated, kept so that an "active" row can return to
         * them after the holder has shown a non-active status.
         */
        private final ColorStateList statusColors;
        public final TextView menuButton;

        /**
         * The deactivate flow uses layout as its snackbar anchor and progress as its loading
         * indicator.
         */
        public final RelativeLayout layout;
        public final ProgressBar progress;


        public ProductViewHolder(View view) {
            super(view);
            this.productImage = view.findViewById(R.id.iv_image);
            this.productName = view.findViewById(R.id.tv_product_name);
            this.productPrice = view.findViewById(R.id.tv_product_price);
            this.productDiscount = view.findViewById(R.id.tv_product_discount);
            this.status = view.findViewById(R.id.tv_status);
            this.statusColors = this.status.getTextColors();
            this.menuButton = view.findViewById(R.id.menu);
            this.layout = view.findViewById(R.id.rv_layout);
            this.progress = view.findViewById(R.id.progress);
        }
    }
}
