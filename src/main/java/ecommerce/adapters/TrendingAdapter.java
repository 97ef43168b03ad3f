/*
 * Shows trending items as cover-image RecyclerView rows on the ecommerce home screen. Binding
 * loads each item's cover URL with Glide, or clears the ImageView when the URL is empty. It then
 * attaches a new TrendingClickListener to the row layout. The constructor's list is held by
 * reference and sets the row count.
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
import com.zalririx.vcec.model.ecommerce.EcoTrendingItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<EcoTrendingItem> items;

    /**
     * The untyped ArrayList must hold EcoTrendingItem objects, or binding fails with
     * ClassCastException.
     */
    public TrendingAdapter(EcommerceHome context, ArrayList trendingItems) {
        this.context = context;
        items = trendingItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_trending, viewGroup, false);
        return new TrendingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {

        TrendingViewHolder holder = (TrendingViewHolder) abstractViewHolder;
        EcoTrendingItem item = items.get(i);

        // The cover URL must not be null. An empty string skips loading and clears the view.
        if (!item.getCover_image().equals("")) {
            Glide.with(context).load(item.getCover_image()).into(holder.cover);
        } else {
            // Without the clear, a recycled holder would keep showing the previous item's cover.
            Glide.with(context).clear(holder.cover);
        }

        // The attached listener's onClick is empty, so tapping a trending row does nothing.
        holder.layout.setOnClickListener(new TrendingClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TrendingViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;
        public final RelativeLayout layout;

        public TrendingViewHolder(View itemView) {

            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
