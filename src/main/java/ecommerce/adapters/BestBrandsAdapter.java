/*
 * Feeds a RecyclerView with brand cover images. onCreateViewHolder inflates
 * layout_ecom_best_brands into a BestBrandViewHolder, and onBindViewHolder uses Glide to load the
 * cover of the item at that position into the holder's image. The list passed to the constructor
 * is held by reference, so getItemCount reports its current size, and a caller that changes the
 * list must notify the adapter before rows update.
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
import com.zalririx.vcec.model.ecommerce.EcoBestBrandsItem;

import java.util.ArrayList;
import java.util.List;

public class BestBrandsAdapter extends RecyclerView.Adapter<BestBrandsAdapter.BestBrandViewHolder> {
    public final Context context;
    public final List<EcoBestBrandsItem> items;

    public BestBrandsAdapter(EcommerceHome context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BestBrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_best_brands, viewGroup, false);
        return new BestBrandViewHolder(inflate);
    }
    @Override
    public void onBindViewHolder(BestBrandViewHolder bestBrandViewHolder, int i) {
        EcoBestBrandsItem item = items.get(i);

        // getCover_image() must not be null. An empty cover clears the image and sets no placeholder.
        if(!item.getCover_image().equals("")){
            Glide.with(context).load(item.getCover_image()).into(bestBrandViewHolder.image);
        }else{
            // Clearing matters because holders are recycled: without it, a reused view would keep
            // the cover of whichever brand it showed before.
            Glide.with(context).clear(bestBrandViewHolder.image);
        }

        // A new listener is set on every bind, which replaces the one left by the holder's
        // previous item.
        bestBrandViewHolder.layout.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class BestBrandViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final RelativeLayout layout;

        public BestBrandViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_cover);
            layout = view.findViewById(R.id.rv_layout);
        }
    }
}
