/*
 * Binds order line items into review rows. Each row shows the order number and date, product and
 * seller details, the shipping address with contact, the price, a discount label, total amount,
 * shipping charge and the product image. Several texts are chained through
 * ViewUtils.setTextAndStartBuilder. The text passed in for one view and the builder it returns
 * together make up the next view's text. The other fields are copied straight from getters.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceOrderReview;
import com.zalririx.vcec.model.ecommerce.EcoOrderReviewItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class OrderReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<EcoOrderReviewItem> items;

    /**
     * The raw ArrayList must hold EcoOrderReviewItem objects, or binding throws
     * ClassCastException.
     */
    public OrderReviewAdapter(EcommerceOrderReview context, ArrayList orderInfo) {
        this.context = context;
        items = orderInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_order_review, viewGroup, false);
        return new OrderReviewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {


        OrderReviewViewHolder holder = (OrderReviewViewHolder) abstractViewHolder;
        EcoOrderReviewItem item = items.get(i);
        String text;

        // Builds text such as "ORDER NO - #1042". It then goes through setTextAndStartBuilder with
        // the order-number view, and the returned text plus the date becomes orderDate.
        text = "ORDER NO - "+"#"+item.getOrder_no();
        text = ViewUtils.setTextAndStartBuilder(holder.orderNo, text, "ORDER DATE - ")
                .append(item.getOrder_date())
               .toString();
        holder.orderDate.setText(String.valueOf(text));

        text = item.getProduct_name();
        // String.valueOf shows a null product name as the text "null" rather than throwing.
        holder.productName.setText(String.valueOf(text));

        text = item.getName();
        // The seller name and address are copied from the item as they are, with no prefix or
        // formatting.
        holder.sellerName.setText(text);

        text = item.getAddress();
        holder.sellerAddress.setText(text);

        text = item.getShipping_address();
        // The shipping address goes through setTextAndStartBuilder with the address view and the
        // "Contact +91 " prefix, and the contact number is appended.
        text = ViewUtils.setTextAndStartBuilder(holder.address, text, "Contact +91 ")
                .append(item.getContact())
                .toString();
        // That combined text goes through setTextAndStartBuilder with the contact view, and the
        // product price is appended. The result becomes originalPrice.
        text = ViewUtils.setTextAndStartBuilder(holder.contact, text, "₹")
                .append(item.getProduct_price())
                .toString();
        holder.originalPrice.setText(text);

        // Example: a discount of "15" gives "15% OFF ON ORIGNAL PRICE". The value is used as text
        // and never parsed, so non-numeric strings do not throw here.
        text = item.getProduct_discount()+"% OFF ON ORIGNAL PRICE";
        holder.discountLabel.setText(String.valueOf(text));

        text = item.getTotal_amount();
        // The total amount and shipping charge are shown exactly as the item's strings, with no
        // currency prefix and no number parsing.
        holder.totalAmount.setText(text);

        text = item.getProduct_shipping_charge();
        holder.shippingCharge.setText(text);

        // The empty-string literal comes first, so a null image URL falls to the else branch
        // instead of throwing. Both branches reset the alpha for recycled holders, using 50 for
        // the placeholder and 255 for a real image.
        if ("".equals(item.getProduct_image())){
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
     * Looks up the review row's views once for each inflated layout, so each bind only sets text
     * and images.
     */
    public final class OrderReviewViewHolder extends RecyclerView.ViewHolder {

        public final TextView orderNo;
        public final TextView orderDate;
        public final TextView productName;
        public final TextView sellerName;
        public final TextView address;
        public final ImageView image;
        public final TextView contact;
        public final TextView originalPrice;
        public final TextView discountLabel;
        public final TextView totalAmount;
        public final TextView sellerAddress;
        public final TextView shippingCharge;

        public OrderReviewViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            orderNo = itemView.findViewById(R.id.order_no);
            orderDate = itemView.findViewById(R.id.order_date);
            productName = itemView.findViewById(R.id.tv_product_name);
            TextView userName = itemView.findViewById(R.id.tv_username);
            address = itemView.findViewById(R.id.tv_address);
            contact = itemView.findViewById(R.id.tv_contact);
            sellerName = itemView.findViewById(R.id.seller_name);
            originalPrice = itemView.findViewById(R.id.tv_orignal_price);
            discountLabel = itemView.findViewById(R.id.tv_discount);
            totalAmount = itemView.findViewById(R.id.total_amount);
            sellerAddress = itemView.findViewById(R.id.seller_address);
            shippingCharge = itemView.findViewById(R.id.tv_shipping);
            RelativeLayout layout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
