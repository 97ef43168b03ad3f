/*
 * Shows suggested items as cover images in rows of layout_ecom_suggest, loaded with Glide from
 * each item's cover image value. Each row container gets a SuggestClickListener, which makes it
 * clickable but does nothing on a tap.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoSuggestItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.SuggestViewHolder> {
    public final Context context;
    /**
     * Kept by reference from the constructor, so it is the caller's ArrayList.
     */
    public final List<EcoSuggestItem> items;
    public SuggestAdapter(EcommerceHome context, ArrayList<EcoSuggestItem> items) {
        this.context = context;
        this.items = items;
    }

    public final class SuggestViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final RelativeLayout container;
        public SuggestViewHolder(View layout) {
            super(layout);
            imageView = layout.findViewById(R.id.iv_cover);
            container = layout.findViewById(R.id.rv_layout);
        }
    }
    @NonNull
    @Override
    public SuggestAdapter.SuggestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.layout_ecom_suggest, parent, false);
        return new SuggestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestAdapter.SuggestViewHolder holder, int position) {
        EcoSuggestItem item = items.get(position);
        // Clearing on an empty cover string, rather than skipping the load, stops a recycled row
        // from showing the previous suggestion's image and cancels any load still pending for that
        // view.
        if (!item.getCover_image().equals("")) {
            Glide.with(context).load(item.getCover_image()).into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
        }
        // Made anew on each bind, with no state of its own.
        holder.container.setOnClickListener(new SuggestClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
