/*
 * Fills the order detail list with one card per order line, showing order, product, buyer and
 * shipping fields, and attaches an OrderStatusSelectListener to each card's status spinner. Every
 * bound field passes through String.valueOf, so a null object value shows as the text "null"
 * rather than failing. The listener uses the holder's status spinner and root layout to send the
 * update and to show its snackbars.
 */
package seller.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerOrderDetail;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderDetailModelItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SellerOrderDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<SellerOrderDetailModelItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DetailViewHolder is created below, so this cast holds for every view type.
        DetailViewHolder detailViewHolder = (DetailViewHolder)holder;
        SellerOrderDetailModelItem item;
        item = this.items.get(position);
        // The order number is prefixed with "#", so 42 becomes "#42".
        detailViewHolder.orderNo.setText("#" + item.getOrder_no());
        detailViewHolder.orderDate.setText(item.getOrder_date());
        detailViewHolder.productName.setText(String.valueOf(item.getProduct_name()));
        detailViewHolder.totalItems.setText(String.valueOf(item.getTotal_item()));
        detailViewHolder.totalAmount.setText(String.valueOf(item.getTotal_amount()));
        // Grand total and total amount both show the same total_amount value.
        detailViewHolder.grandTotal.setText(String.valueOf(item.getTotal_amount()));
        detailViewHolder.username.setText(String.valueOf(item.getUsername()));
        detailViewHolder.contact.setText(String.valueOf(item.getContact()));
        detailViewHolder.address.setText(String.valueOf(item.getShipping_address()));
        detailViewHolder.pincode.setText(String.valueOf(item.getPincode()));
        detailViewHolder.area.setText(String.valueOf(item.getArea()));
        detailViewHolder.city.setText(String.valueOf(item.getCity()));
        detailViewHolder.state.setText(String.valueOf(item.getState()));
        // The product status view shows the payment gateway value.
        detailViewHolder.productStatus.setText(String.valueOf(item.getPayment_gateway()));
        // An empty product name selects the placeholder icon at alpha 50 of 255. Otherwise the
        // product image loads at full alpha. Both branches set alpha because a recycled holder
        // keeps the value from its last bind.
        if (item.getProduct_name().equals("")) {
            detailViewHolder.productImage.setAlpha(50);
            Glide.with(this.context).load(R.drawable.ic_round_icon).into(detailViewHolder.productImage);
        } else {
            detailViewHolder.productImage.setAlpha(255);
            Glide.with(this.context).load(item.getProduct_image()).into(detailViewHolder.productImage);
        }

        // A new listener replaces any listener from an earlier bind, so status changes go out for
        // the item now shown in this row.
        detailViewHolder.statusSpinner.setOnItemSelectedListener(new OrderStatusSelectListener(this, detailViewHolder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_ecom_seller_detail, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The raw list is kept by reference. Its elements must be SellerOrderDetailModelItem, or
     * binding fails with a class cast error.
     */
    public SellerOrderDetailAdapter(SellerOrderDetail context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the detail card's views. OrderStatusSelectListener also reads statusSpinner and
     * rootLayout.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView orderNo;
        public final TextView orderDate;
        public final TextView productName;
        public final TextView totalItems;
        public final TextView totalAmount;
        public final TextView grandTotal;
        public final TextView username;
        public final TextView contact;
        public final TextView address;
        public final TextView pincode;
        public final TextView area;
        public final TextView city;
        public final TextView state;
        public final Spinner statusSpinner;
        public final TextView productStatus;
        public final LinearLayout rootLayout;

        public DetailViewHolder(View view) {
            super(view);
            productImage = view.findViewById(R.id.iv_image);
            orderNo = view.findViewById(R.id.tv_order_no);
            orderDate = view.findViewById(R.id.tv_order_date);
            productName = view.findViewById(R.id.tv_product_name);
            totalItems = view.findViewById(R.id.tv_total_items);
            totalAmount = view.findViewById(R.id.tv_total_amount);
            grandTotal = view.findViewById(R.id.tv_grand_total);
            username = view.findViewById(R.id.tv_username);
            contact = view.findViewById(R.id.tv_contact);
            address = view.findViewById(R.id.tv_address);
            pincode = view.findViewById(R.id.tv_pincode);
            area = view.findViewById(R.id.tv_area);
            city = view.findViewById(R.id.tv_city);
            state = view.findViewById(R.id.tv_state);
            statusSpinner = view.findViewById(R.id.sp_accept);
            productStatus = view.findViewById(R.id.tv_product_status);
            rootLayout = view.findViewById(R.id.rv_layout);
        }
    }
}
