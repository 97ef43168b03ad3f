/*
 * Shows latest-deal banners as image-only RecyclerView rows on the ecommerce home screen.
 * onBindViewHolder either loads the item's image URL into the row's ImageView or clears it. It
 * then gives the row layout a new LatestDealClickListener. The constructor's list is kept by
 * reference, and getItemCount reports its current size.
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
import com.zalririx.vcec.model.ecommerce.EcoLatestDealItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class LatestDealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<EcoLatestDealItem> items;

    /**
     * The raw ArrayList must contain only EcoLatestDealItem objects, or the lookup in
     * onBindViewHolder throws ClassCastException.
     */
    public LatestDealAdapter(EcommerceHome context, ArrayList latestDeals) {
        this.context = context;
        items = latestDeals;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_latest_deal, viewGroup, false);
        return new LatestDealViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {

        LatestDealViewHolder holder = (LatestDealViewHolder) abstractViewHolder;
        EcoLatestDealItem item = items.get(i);

        // The image URL must not be null. An empty string skips loading and clears the view.
        if (!item.getImage().equals("")) {
            Glide.with(context).load(item.getImage()).into(holder.image);
        } else {
            // Clearing cancels any earlier load, so a recycled row does not keep showing another
            // deal's picture.
            Glide.with(context).clear(holder.image);
        }

        // The listener attached here has an empty onClick, so taps on a deal row have no effect.
        holder.layout.setOnClickListener(new LatestDealClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class LatestDealViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final RelativeLayout layout;

        public LatestDealViewHolder(View itemView) {

            super(itemView);
            image = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
