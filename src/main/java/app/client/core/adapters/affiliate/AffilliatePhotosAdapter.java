/*
 * Feeds a RecyclerView one row per photo entry. Each row is inflated from layout_affilliate_photo,
 * and on binding Glide loads the entry's image into the row's iv_photo view.
 */
package app.client.core.adapters.affiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliateCoachingInstitutePhotos;
import com.zalririx.vcec.model.Affiliate.AffilliatePhotosModelList;

import java.util.List;

import util.ViewUtils;

/**
 * Shows a listing's photos, one image per row.
 */
public final class AffilliatePhotosAdapter extends RecyclerView.Adapter<AffilliatePhotosAdapter.PhotoViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied, so later changes to this list appear only after the adapter
     * is notified.
     */
    public final List<AffilliatePhotosModelList> photos;

    /**
     * Takes the photos screen but keeps it only as a Context, which Glide uses.
     */
    public AffilliatePhotosAdapter(AffilliateCoachingInstitutePhotos context, List<AffilliatePhotosModelList> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_affilliate_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Glide is tied to the stored context, so loads follow that screen's lifecycle. A recycled
        // row gets a new load into the same view, which replaces the earlier one.
        Glide.with(context).load(photos.get(position).getImage()).into(holder.photoView);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photoView;

        public PhotoViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.iv_photo);
        }
    }
}
