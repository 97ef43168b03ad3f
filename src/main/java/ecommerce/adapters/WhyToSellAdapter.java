/*
 * Fills RecyclerView rows with cover images of items loaded through Glide. onCreateViewHolder
 * inflates a row with a cover image and its layout, and onBindViewHolder loads the item's cover
 * image into it. Each bind sets a WhyToSellClickListener, whose onClick takes no action, so taps
 * on these rows have no effect.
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
import com.zalririx.vcec.model.ecommerce.WhytoSellItem;

import java.util.ArrayList;
import java.util.List;

public final class WhyToSellAdapter extends RecyclerView.Adapter<WhyToSellAdapter.WhyToSellViewHolder> {

    /**
     * The EcommerceHome activity passed in, used for the Glide load or clear on each bind.
     */
    public final Context context;
    /**
     * The caller's list stored by reference, not copied; its size is the row count.
     */
    public final List<WhytoSellItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class WhyToSellViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;
        public final RelativeLayout layout;

        public WhyToSellViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final WhyToSellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ViewUtils.inflate(parent, R.layout.layout_eco_whytosell, parent, false);
        return new WhyToSellViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(WhyToSellViewHolder holder, int position) {

        // getCover_image must return a non-null string, because equals is called on it next.
        final WhytoSellItem item = items.get(position);

        // With an empty cover_image no load starts, and the cover is cleared of any drawable
        // from an earlier binding of this holder.
        if (!item.getCover_image().equals(""))
            Glide.with(context).load(item.getCover_image()).into(holder.cover);
        else
            Glide.with(context).clear(holder.cover);

        // A new listener each bind, replacing any listener left on a recycled holder.
        holder.layout.setOnClickListener(new WhyToSellClickListener());
    }

    public WhyToSellAdapter(EcommerceHome activity, ArrayList array) {
        context = activity;
        items = array;
    }
}
