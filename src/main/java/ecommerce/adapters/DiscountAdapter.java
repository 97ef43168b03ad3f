/*
 * Shows discount banners as image-only RecyclerView rows on the ecommerce home screen. Each bind
 * loads the item's image into the cover view with Glide, or clears the view when the URL is empty.
 * It then attaches a new DiscountClickListener to the row layout. The list given to the
 * constructor is kept by reference as the data source.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoDiscountItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class DiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<EcoDiscountItem> items;

    /**
     * The untyped ArrayList must hold EcoDiscountItem objects, or binding fails with
     * ClassCastException.
     */
    public DiscountAdapter(EcommerceHome context, ArrayList discountItems) {
        this.context = context;
        items = discountItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_discount, viewGroup, false);
        return new DiscountViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {

        DiscountViewHolder holder = (DiscountViewHolder) abstractViewHolder;
        EcoDiscountItem item = items.get(i);

        // The image URL must not be null. An empty string skips loading and clears the view.
        if (!item.getImage().equals("")) {
            Glide.with(context).load(item.getImage()).into(holder.cover);
        } else {
            // Clearing matters because a recycled holder would otherwise keep showing the previous
            // row's banner.
            Glide.with(context).clear(holder.cover);
        }

        // A new listener is created on every bind, but its onClick is empty, so tapping a banner
        // does nothing.
        holder.layout.setOnClickListener(new DiscountClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DiscountViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;
        public final RelativeLayout layout;

        public DiscountViewHolder(View itemView) {

            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
