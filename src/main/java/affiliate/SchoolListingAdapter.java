/*
 * Lists affiliate schools for the listing screen, one card per item. The adapter holds the
 * caller's context and list. onCreateViewHolder inflates the school card into a SchoolViewHolder,
 * and onBindViewHolder fills its text views, loads or clears the logo and attaches three
 * listeners. Each listener gets this adapter and the bound item, and the map and both preview
 * listeners use the adapter's context.
 */
package affiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class SchoolListingAdapter extends RecyclerView.Adapter {
    /**
     * Used by the click listeners through the adapter to start activities, and by Glide to scope
     * logo loads.
     */
    public final Context context;
    /**
     * Stored as given, not copied, so its size and contents are whatever the caller's list holds.
     */
    public final List<AffiliateSchoolModelData> schools;

    public SchoolListingAdapter(AffilliateListing context, ArrayList<AffiliateSchoolModelData> items) {
        this.context = context;
        this.schools = items;
    }

    @Override 
    public final int getItemCount() {
        return this.schools.size();
    }

    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = ViewUtils.inflate(recyclerView, R.layout.layout_affilliate_school, recyclerView, false);
        return new SchoolViewHolder(inflate);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only SchoolViewHolder instances.
        SchoolViewHolder holder = (SchoolViewHolder) viewHolder;
        AffiliateSchoolModelData affiliateSchoolModelData = this.schools.get(i);
        // String.valueOf renders a null reference from a getter as the text null rather than
        // failing.
        holder.schoolNameView.setText(String.valueOf(affiliateSchoolModelData.getSchool_name()));
        holder.addressView.setText(String.valueOf(affiliateSchoolModelData.getAddress()));
        holder.boardView.setText(String.valueOf(affiliateSchoolModelData.getBoard()));
        holder.typeView.setText(String.valueOf(affiliateSchoolModelData.getType_of_school()));
        // getLogo() must be non-null, since equals is called on it; an empty value means the
        // school has no logo.
        if (!affiliateSchoolModelData.getLogo().equals("")) {
            Glide.with(this.context).load(affiliateSchoolModelData.getLogo()).into(holder.logoView);
        } else {
            // Clearing through Glide cancels a pending load into this recycled view and releases
            // the image it showed for an earlier row.
            Glide.with(this.context).clear(holder.logoView);
        }
        // New listeners per bind keep each click tied to the item currently bound to this holder.
        holder.viewButton.setOnClickListener(new SchoolPreviewClickListener(this, affiliateSchoolModelData));
        holder.rootLayout.setOnClickListener(new SchoolCardPreviewClickListener(this, affiliateSchoolModelData));
        holder.directionLayout.setOnClickListener(new SchoolMapClickListener2(this, affiliateSchoolModelData));
    }

    public final class SchoolViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final TextView boardView;
        public final LinearLayout directionLayout;
        public final ImageView logoView;
        public final RelativeLayout rootLayout;
        public final TextView schoolNameView;
        public final TextView typeView;
        public final TextView viewButton;

        /**
         * The views are found once, when the holder is created, and reused on every rebind.
         */
        public SchoolViewHolder (View view) {
            super(view);
            this.logoView = (ImageView) view.findViewById(R.id.logo);
            this.schoolNameView = (TextView) view.findViewById(R.id.school_name);
            this.addressView = (TextView) view.findViewById(R.id.address);
            this.directionLayout = (LinearLayout) view.findViewById(R.id.direction);
            this.boardView = (TextView) view.findViewById(R.id.board);
            this.typeView = (TextView) view.findViewById(R.id.type_of_school);
            this.viewButton = (TextView) view.findViewById(R.id.btn_view);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.rv_layout);
        }
    }
}
