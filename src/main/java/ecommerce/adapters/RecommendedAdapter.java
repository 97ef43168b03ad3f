/*
 * Displays recommended items as cover images. onCreateViewHolder inflates layout_ecom_recommended
 * into a RecommendedViewHolder, and onBindViewHolder loads the item's cover with Glide or clears
 * the view when the cover is empty. Each bind attaches a RecommendedClickListener to the card
 * layout. getItemCount reads the size of the shared list, so it reflects changes the caller makes
 * to that list.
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
import androidx.appcompat.app.AppCompatActivity;
import com.zalririx.vcec.model.ecommerce.EcoRecommednedItem;

import java.util.ArrayList;
import java.util.List;

public final class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.RecommendedViewHolder> {
    public final Context context;
    public final List<EcoRecommednedItem> items;

    /**
     * The list is kept by reference, not copied. The context is the activity that shows the list.
     */
    public RecommendedAdapter(AppCompatActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecommendedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_recommended, viewGroup, false);
        return new RecommendedViewHolder(inflate);
    }
    @Override
    public void onBindViewHolder(RecommendedViewHolder recommendedViewHolder, int i) {
        EcoRecommednedItem item = items.get(i);

        // getCover_image() must not be null. An empty cover clears the image and sets no placeholder.
        if(!item.getCover_image().equals("")){
            Glide.with(context).load(item.getCover_image()).into(recommendedViewHolder.image);
        }else{
            // Clearing cancels any earlier request for this view, so a recycled holder does not
            // keep another item's cover.
            Glide.with(context).clear(recommendedViewHolder.image);
        }

        // Set on each bind so every reused holder ends up with its own listener.
        recommendedViewHolder.layout.setOnClickListener(new RecommendedClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class RecommendedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final RelativeLayout layout;

        public RecommendedViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_cover);
            layout = view.findViewById(R.id.rv_layout);
        }
    }
}
