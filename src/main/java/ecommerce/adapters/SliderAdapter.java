/*
 * Shows large slider images in rows of layout_ecom_large_slider, loading each item's image through
 * Glide. The row container gets an EmptyClickListener, which makes it clickable while doing
 * nothing on a tap.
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
import com.zalririx.vcec.model.ecommerce.EcoLargeSliderItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    public final Context context;
    /**
     * The caller's ArrayList itself, kept by reference.
     */
    public final List<EcoLargeSliderItem> items;
    public SliderAdapter(EcommerceHome context, ArrayList<EcoLargeSliderItem> items) {
        this.context = context;
        this.items = items;
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final RelativeLayout container;
        public SliderViewHolder(View layout) {
            super(layout);
            imageView = layout.findViewById(R.id.iv_cover);
            container = layout.findViewById(R.id.rv_layout);
        }
    }
    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.layout_ecom_large_slider, parent, false);
        return new SliderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        EcoLargeSliderItem item = items.get(position);
        // An empty image string clears the view through Glide instead of loading, so a recycled
        // row does not keep showing the previous slide's image and any load still pending for that
        // view is cancelled.
        if (!item.getImage().equals("")) {
            Glide.with(context).load(item.getImage()).into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
        }
        // A fresh listener object is made on every bind; it carries no state.
        holder.container.setOnClickListener(new EmptyClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
