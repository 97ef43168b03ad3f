/*
 * Binds retailer products into cards. Each card shows a name, manufacturer and rupee price, an
 * optional discount badge with a struck-through higher price, and a product image or a faded
 * placeholder. onCreateViewHolder inflates layout_ecom_from_retailer into a
 * RetailerProductViewHolder, whose constructor looks up every child view once so that binding only
 * sets values. Tapping a card runs a RetailerItemClickListener built from this adapter and the
 * bound item.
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
import com.zalririx.vcec.model.ecommerce.EcomFromRetailerItem;

import java.util.ArrayList;
import java.util.List;

public final class EcomFromRetailerAdapter extends RecyclerView.Adapter<EcomFromRetailerAdapter.RetailerProductViewHolder> {
    public final Context context;
    public final List<EcomFromRetailerItem> items;

    public EcomFromRetailerAdapter(EcommerceHome context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public RetailerProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_from_retailer, viewGroup, false);
        return new RetailerProductViewHolder(inflate);
    }
    @Override
    public void onBindViewHolder(RetailerProductViewHolder retailerProductViewHolder, int i) {
        EcomFromRetailerItem item = items.get(i);
        retailerProductViewHolder.title.setText(String.valueOf(item.getProduct_name()));

        // The manufacturer view, the manufacturer name and the rupee sign go to
        // ViewUtils.setTextAndStartBuilder. The raw price string is appended to the builder it
        // returns, and the joined text becomes the price label.
        retailerProductViewHolder.price.setText(ViewUtils.setTextAndStartBuilder(retailerProductViewHolder.manufacturer, item.getProduct_manufacturer(), "\u20B9").append(item.getProduct_price()).toString());

        // This text is provisional: the discount branch below either hides this view or rewrites
        // it with a %OFF suffix.
        retailerProductViewHolder.discount.setText(item.getProduct_discount());

        // getProduct_image() must not be null. An empty string loads the bundled round icon at
        // alpha 50 out of 255, a faded placeholder.
        if(item.getProduct_image().equals("")){
            retailerProductViewHolder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(retailerProductViewHolder.image);
        }else{
            // Alpha goes back to full because a recycled holder may still carry the faded value
            // from a placeholder row.
            retailerProductViewHolder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(retailerProductViewHolder.image);
        }

        if(item.getProduct_discount().equals("")){
            retailerProductViewHolder.discount.setVisibility(View.GONE);
            // Emptying the old price keeps a recycled holder from showing the previous item's
            // struck-through value.
            retailerProductViewHolder.oldPrice.setText("");
        }else{
            retailerProductViewHolder.discount.setVisibility(View.VISIBLE);
            // Struck-through price with the discount percentage added back
            float price = Float.parseFloat(item.getProduct_price());
            // Price and discount must parse as floats, or Float.parseFloat throws
            // NumberFormatException mid-bind. Example: price "200" and discount "10" give a
            // discount of 20.0 and an oldPrice of 220.0.
            float discount = ((Float.parseFloat(item.getProduct_discount()) * price) / 100);
            float oldPrice = Float.parseFloat(item.getProduct_price()) + discount;

            retailerProductViewHolder.oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            retailerProductViewHolder.oldPrice.setText(String.valueOf(oldPrice));
            retailerProductViewHolder.discount.setText(item.getProduct_discount() + "%OFF");
        }

        // Each bind makes a listener that captures the current item, so a recycled card reacts for
        // the product it now shows.
        retailerProductViewHolder.layout.setOnClickListener(new RetailerItemClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class RetailerProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView manufacturer;
        public final TextView price;
        public final TextView discount;
        public final TextView oldPrice;
        public final RelativeLayout layout;

        public RetailerProductViewHolder(View view) {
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
