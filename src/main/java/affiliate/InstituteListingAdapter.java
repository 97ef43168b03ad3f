/*
 * Shows affiliate coaching institutes in a RecyclerView, using one card layout per item.
 * getItemCount reads the shared list, onCreateViewHolder inflates the card and wraps it in an
 * InstituteViewHolder, and onBindViewHolder copies the item's fields into the cached views. Each
 * bind also sets or clears the logo and attaches three click listeners. The map listener reads
 * this adapter's context to start its activity.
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
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class InstituteListingAdapter extends RecyclerView.Adapter {
    /**
     * Read by InstituteMapClickListener2 to start the map intent, and used to scope Glide
     * requests.
     */
    public final Context context;
    /**
     * This is the caller's own list, stored without copying; the adapter never changes it.
     */
    public final List<AffiliateInsituteModelData> institutes;

    public InstituteListingAdapter(AffilliateListing context, ArrayList<AffiliateInsituteModelData> items) {
        this.context = context;
        this.institutes = items;
    }

    @Override 
    public final int getItemCount() {
        return this.institutes.size();
    }

    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = ViewUtils.inflate(recyclerView, R.layout.layout_affilliate_institute, recyclerView, false);
        return new InstituteViewHolder(inflate);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is valid because InstituteViewHolder is the only holder type this adapter
        // creates.
        InstituteViewHolder holder = (InstituteViewHolder) viewHolder;
        AffiliateInsituteModelData affiliateInsituteModelData = this.institutes.get(i);
        // A null reference from a getter is shown as the text null, because String.valueOf formats
        // it instead of throwing.
        holder.schoolNameView.setText(String.valueOf(affiliateInsituteModelData.getSchool_name()));
        holder.addressView.setText(String.valueOf(affiliateInsituteModelData.getAddress()));
        holder.boardView.setText(String.valueOf(affiliateInsituteModelData.getBoard()));
        // The card's type slot shows the coaching category here, using the type_of_school view id.
        holder.typeView.setText(String.valueOf(affiliateInsituteModelData.getCoaching_category()));
        // An empty logo string means none. getLogo() must be non-null, since equals is called on
        // it.
        if (!affiliateInsituteModelData.getLogo().equals("")) {
            Glide.with(this.context).load(affiliateInsituteModelData.getLogo()).into(holder.logoView);
        } else {
            // Needed because holders are reused: this cancels any pending Glide load and blanks
            // the image, so a previous institute's logo cannot remain or arrive late.
            Glide.with(this.context).clear(holder.logoView);
            holder.logoView.setImageDrawable(null);
        }
        // Listeners are recreated per bind so they always carry the item now in this row.
        holder.viewButton.setOnClickListener(new InstituteListItemClickListener(this, affiliateInsituteModelData));
        holder.rootLayout.setOnClickListener(new InstituteCardClickListener(this, affiliateInsituteModelData));
        holder.directionLayout.setOnClickListener(new InstituteMapClickListener2(this, affiliateInsituteModelData));
    }

    public final class InstituteViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final TextView boardView;
        public final LinearLayout directionLayout;
        public final ImageView logoView;
        public final RelativeLayout rootLayout;
        public final TextView schoolNameView;
        public final TextView typeView;
        public final TextView viewButton;

        /**
         * All lookups happen once here, so binding only sets values on already-found views.
         */
        public InstituteViewHolder (View view) {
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
