/*
 * Fills RecyclerView rows with sponsored banner images loaded through Glide. onCreateViewHolder
 * inflates a row holding a cover image and its layout, and onBindViewHolder loads the item's ad
 * image into that cover. Each bind also sets a NoOpClickListener on the row layout.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.SponsoredItem;

import java.util.ArrayList;
import java.util.List;

public final class SponsoredAdapter extends RecyclerView.Adapter<SponsoredAdapter.SponsoredViewHolder> {

    /**
     * The EcommerceHome activity from the constructor; every Glide call in onBindViewHolder is
     * made with it.
     */
    public final Context context;
    /**
     * The caller's list, kept by reference; getItemCount and onBindViewHolder read it directly.
     */
    public final List<SponsoredItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class SponsoredViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;
        public final RelativeLayout layout;

        public SponsoredViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final SponsoredViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ViewUtils.inflate(parent, R.layout.layout_ecom_sponsored, parent, false);
        return new SponsoredViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(SponsoredViewHolder holder, int position) {

        // getAd_image must not return null, since equals is called on it below.
        final SponsoredItem item = items.get(position);

        // With an empty ad_image no load starts, and the cover is cleared of any drawable from
        // an earlier binding of this holder.
        if (!item.getAd_image().equals(""))
            Glide.with(context).load(item.getAd_image()).into(holder.cover);
        else
            Glide.with(context).clear(holder.cover);

        // A new listener on each bind replaces the one a recycled holder carried.
        holder.layout.setOnClickListener(new NoOpClickListener());
    }

    public SponsoredAdapter(EcommerceHome activity, ArrayList array) {
        context = activity;
        items = array;
    }
}
