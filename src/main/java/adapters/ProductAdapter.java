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

/**
 * Lists products. The list is held by reference, so callers must notify the adapter after changing
 * it.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<ProductItem> products;


    public ProductAdapter(AppCompatActivity activity, ArrayList<ProductItem> list) {
        this.products = list;
        context = activity;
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
        ProductAdapter.ProductViewHolder viewHolder = (ProductAdapter.ProductViewHolder) holder;
        final ProductItem product = products.get(position);
        // String.valueOf shows a null product name as the text "null" instead of throwing.
        String title = String.valueOf(product.getProduct_name());
        viewHolder.titleView.setText(title);
        String mfr = product.getProduct_manufacturer();
        String priceText = ViewUtils.setTextAndStartBuilder(viewHolder.manufacturerView, mfr, "\u20B9").append(product.getProduct_price()).toString();
        viewHolder.priceView .setText(priceText);
        // The discount code is shown first and is replaced by the "%OFF" text when a discount
        // exists.
        String discountCode = product.getDiscount_code();
        viewHolder.discountView.setText(discountCode);

        // setting imageview Picture
        boolean noImage = product.getProduct_image().equals("");

        if (!noImage) {
            viewHolder.thumbnail.setAlpha(255);
            Glide.with(context).load(product.getProduct_image()).into(viewHolder.thumbnail);
        } else {
            // ImageView.setAlpha(int) takes 0 to 255, so 50 is roughly one fifth opaque.
            viewHolder.thumbnail.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.thumbnail);
        }

        // An empty discount hides the tag. Otherwise both price and discount must parse as floats,
        // or parseFloat throws NumberFormatException.
        if (product.getProduct_discount().equals("")) {
            viewHolder.discountView.setVisibility(View.GONE);
            viewHolder.discountedPriceView.setText("");
        } else {
            viewHolder.discountView.setVisibility(View.VISIBLE);
            float price = Float.parseFloat(product.getProduct_price());
            // Price 200 with discount 10 gives 20, so the struck-through price is 220.0.
            float discountAmount = Float.parseFloat(product.getProduct_discount()) * price / 100;
            float finalPrice = discountAmount + Float.parseFloat(product.getProduct_price());
            viewHolder.discountedPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Float concatenation always prints a decimal, such as "₹220.0".
            viewHolder.discountedPriceView.setText("\u20B9" + finalPrice);
            String discountStr = product.getProduct_discount() + "%OFF";
            viewHolder.discountView.setText(discountStr);
        }

        // A new listener on each bind, so a recycled row opens the product now bound to it.
        ProductClickListener listener = new ProductClickListener(this, product);
        viewHolder.container.setOnClickListener(listener);

    }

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
