/*
 * Binds checkout line items into RecyclerView rows and adds up their prices for the checkout
 * screen. onCreateViewHolder inflates the checkout row, and onBindViewHolder fills in the name,
 * price-times-quantity text, discount text and product image. getTotalPrice walks the same list to
 * build a total. The list passed to the constructor is kept by reference, so getItemCount and the
 * total read whatever that list holds at the time of the call.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceCheckout;
import com.zalririx.vcec.model.ecommerce.EcoItemCheckoutItem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.ViewUtils;

public final class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<EcoItemCheckoutItem> items;

    /**
     * The raw ArrayList is assigned to a typed List, so each element must be an
     * EcoItemCheckoutItem, or binding throws ClassCastException.
     */
    public CheckoutAdapter(EcommerceCheckout context, ArrayList itemInfo) {
        this.context = context;
        items = itemInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_checkout, viewGroup, false);
        return new CheckoutViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {

        CheckoutViewHolder holder = (CheckoutViewHolder) abstractViewHolder;
        EcoItemCheckoutItem item = items.get(i);

        String str = item.getProduct_name();
        // String.valueOf turns a null name into the text "null" rather than throwing.
        holder.itemName.setText(String.valueOf(str));

        str = String.valueOf(item.getProduct_manufacturer());
        // The manufacturer goes through setTextAndStartBuilder with the manufacturer view and a
        // rupee prefix. Unit price, " × " and quantity are appended to the builder it returns, so
        // a price of "250" and qty 2 end the text with "250 × 2".
        str = ViewUtils.setTextAndStartBuilder(holder.manufacturer, str, "₹")
                .append(item.getProduct_price())
                .append(" × ")
                .append(item.getQty())
                .toString();
        holder.totalItems.setText(str);

        str = item.getProduct_discount();
        // The discount string goes through setTextAndStartBuilder with the discount view and a
        // rupee prefix, and the appended line price becomes the amount text.
        str = ViewUtils.setTextAndStartBuilder(holder.discount, str, "₹")
                .append(item.getPrice())
                .toString();
        holder.amount.setText(str);
        // An empty discount skips all parsing. getProduct_discount must not be null, and a
        // non-empty value must parse as a float, or NumberFormatException is thrown.
        if (item.getProduct_discount().equals("")) {
            str = "0% Discount Added";
        } else {
            float org_price, tmp_price;
            // Worked example: price "200" and discount "10" give tmp_price 200 × 10 / 100 = 20 and
            // org_price 220. The text then reads "Added 10% Discount on orignal product price
            // ₹220.0", because float concatenation keeps the ".0".
            org_price = (Float.parseFloat(item.getProduct_price()));
            tmp_price = org_price * Float.parseFloat(item.getProduct_discount())/100;
            org_price = (Float.parseFloat(item.getProduct_price()) + tmp_price);
            str = "Added "+item.getProduct_discount()+"% Discount on orignal product price " +"₹"+ org_price;
        }

        // The discount sentence goes through setTextAndStartBuilder with the discount view again,
        // and the line price appended to the result becomes the final amount text.
        str = ViewUtils.setTextAndStartBuilder(holder.discount, str, "₹")
                .append(item.getPrice())
                .toString();
        holder.finalAmount.setText(str);

        // Both branches set the alpha because a recycled holder keeps the alpha of the row it
        // showed before. An empty URL loads the bundled round icon at alpha 50 of 255, and a real
        // URL restores full opacity.
        if (item.getProduct_image().equals("")){
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        }else{
            holder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(holder.image);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once for each inflated layout, so binding does not repeat
     * findViewById.
     */
    public final class CheckoutViewHolder extends RecyclerView.ViewHolder {

        public final TextView itemName;
        public final TextView manufacturer;
        public final TextView amount;
        public final TextView totalItems;
        public final ImageView image;
        public final TextView discount;
        public final TextView finalAmount;

        public CheckoutViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            itemName = itemView.findViewById(R.id.item_name);
            manufacturer = itemView.findViewById(R.id.item_manufacturer);
            amount = itemView.findViewById(R.id.item_amount);
            totalItems = itemView.findViewById(R.id.total_items);
            discount = itemView.findViewById(R.id.item_discount);
            finalAmount = itemView.findViewById(R.id.item_final_amount);
        }
    }

    // Sum of all item prices, each rounded to one decimal place
    public final double getTotalPrice() {
        double price = 0.0;
        for (int i = 0; i < items.size(); i++) {

            // Each price is parsed, formatted with pattern "0.#" and US symbols, then parsed back.
            // The US symbols keep the separator a dot that parseDouble can read. For example,
            // "149.96" formats to "150" and adds 150.0. A null or non-numeric price throws.
            price += Double.parseDouble (new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format( Double.parseDouble(items.get(i).getPrice())));
        }
        return price;
    }
}
