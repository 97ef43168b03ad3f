/*
 * Shows each cart entry in a RecyclerView row: name, manufacturer, image, a struck-through
 * pre-discount price and a line total of unit price times the spinner's quantity, with tax added
 * when the item carries a tax rate. Each bind attaches a CartQuantityListener, which recomputes
 * the row total and posts the new quantity to the server, and a CartRemoveListener, which deletes
 * the item remotely and then edits the shared items list. The public total field is shared state:
 * every bind and every quantity change overwrites it with the most recently computed row total.
 */
package ecommerce.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceCart;
import com.zalririx.vcec.model.ecommerce.EcoCartItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    public final Context context;
    /**
     * Text of the most recently computed row total, in the form the price view shows after the
     * rupee sign.
     */
    public String total;
    /**
     * Same list object the caller passed in, not a copy; CartRemoveListener removes entries from
     * it, so the caller sees those removals too.
     */
    public final List<EcoCartItem> items;
    /**
     * Requiring an EcommerceCart here is what lets CartRemoveListener cast context back to that
     * type to reload the cart.
     */
    public CartAdapter(EcommerceCart context, ArrayList<EcoCartItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the row's views once per inflated layout so every later bind reuses them.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView discountView;
        public final TextView discountPriceView;
        public final TextView manufacturerView;
        public final TextView priceView;
        public final ImageView imageView;
        public final ImageView removeButton;
        public final RelativeLayout container;
        public final Spinner quantitySpinner;
        public CartViewHolder(View layout) {
            super(layout);
            imageView = layout.findViewById(R.id.item_image);
            nameView = layout.findViewById(R.id.item_name);
            discountView = layout.findViewById(R.id.item_discount);
            discountPriceView = layout.findViewById(R.id.item_discount_price);
            manufacturerView = layout.findViewById(R.id.item_manufacturer);
            priceView = layout.findViewById(R.id.item_price);
            TextView taxView = layout.findViewById(R.id.item_tax);
            container = layout.findViewById(R.id.rv_layout);
            removeButton = layout.findViewById(R.id.img_remove);
            quantitySpinner = layout.findViewById(R.id.item_qty);
        }
    }
    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.layout_ecom_cart, parent, false);
        return new CartViewHolder(v);
    }

    /**
     * Visibility, alpha and texts are set in both branches of each check because a recycled holder
     * keeps whatever the previous item left.
     */
    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        EcoCartItem item = items.get(position);
        String name = String.valueOf(item.getProduct_name());
        holder.nameView.setText(name);
        String offer = String.valueOf(item.getProduct_discount());
        holder.discountView.setText(offer);
        String mfr = String.valueOf(item.getProduct_manufacturer());
        holder.manufacturerView.setText(mfr);
        String price;
        // An empty quantity leaves the spinner where it is; otherwise the spinner moves to the
        // entry whose text equals the stored quantity. The cast assumes the spinner's adapter is
        // an ArrayAdapter of strings and throws ClassCastException if it is not.
        if (item.getQty().equals("")) {
            price = "₹" + item.getPrice();
        }
        else {
            holder.quantitySpinner.setSelection(((ArrayAdapter<String>) holder.quantitySpinner.getAdapter()).getPosition(item.getQty()));
            price = "₹" + item.getPrice();
        }
        holder.priceView.setText(price);
        if (item.getProduct_image().equals("")) {
            // The placeholder icon is drawn faint, at alpha 50 of 255, and real images fully
            // opaque at 255.
            holder.imageView.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.imageView);
        }
        else {
            holder.imageView.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.imageView);
        }
        if (item.getProduct_discount().equals("")) {
            holder.discountView.setVisibility(View.GONE);
            holder.discountPriceView.setText("");
        }
        else {
            holder.discountView.setVisibility(View.VISIBLE);
            // Price before the discount was taken off
            float salePrice = Float.parseFloat(item.getProduct_price());
            // With a product price of 200 and a discount of 10: discountAmount = 10 × 200 / 100 =
            // 20 and originalPrice = 220.0, shown as ₹220.0.
            float discountAmount = Float.parseFloat(item.getProduct_discount()) * salePrice / 100;
            float originalPrice = Float.parseFloat(item.getProduct_price()) + discountAmount;
            String originalPriceText = "₹" + originalPrice;
            // setPaintFlags replaces the view's paint flags with just the strike-through flag.
            holder.discountPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discountPriceView.setText(originalPriceText);
            holder.discountView.setText(item.getProduct_discount() + "% OFF");
        }
        // Both branches first put the bare price into the price view and parse it back, then
        // multiply by the spinner's selected quantity; the rupee sign is added only at the end, so
        // the parse sees a plain number. For price "120" and quantity "3" the total is "360.0".
        if (item.getProduct_tax().equals("")) {
            holder.priceView.setText(item.getProduct_price());
            String qty = holder.quantitySpinner.getSelectedItem().toString();
            total = String.valueOf(Float.parseFloat(holder.priceView.getText().toString()) * Integer.parseInt(qty));
        }
        else {
            holder.priceView.setText(String.valueOf(item.getProduct_price()));
            String qty = holder.quantitySpinner.getSelectedItem().toString();
            total = String.valueOf(Float.parseFloat(holder.priceView.getText().toString()) * Integer.parseInt(qty));
            // Add the tax on top of the subtotal, rounded to two decimals
            float subtotal = Float.parseFloat(total);
            float taxAmount = Float.parseFloat(item.getProduct_tax()) * subtotal / 100;
            // Worked through with price 100, quantity 2 and tax 18: total is "200.0", taxAmount is
            // 36.0, the sum rounds half-up to 236.00, and stripTrailingZeros with toPlainString
            // turns it into "236", so the row shows ₹236.
            total = new BigDecimal(taxAmount).add(new BigDecimal(total)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        holder.priceView.setText("₹" + total);

        // New listeners are made on every bind so a recycled holder's spinner and remove button
        // act on the current item, not the one it showed before.
        CartQuantityListener quantityListener = new CartQuantityListener(this, holder, item);
        holder.quantitySpinner.setOnItemSelectedListener(quantityListener);
        CartRemoveListener removeListener = new CartRemoveListener(this, item, position, holder);
        holder.removeButton.setOnClickListener(removeListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
