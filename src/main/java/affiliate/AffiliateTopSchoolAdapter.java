/*
 * Shows affiliate schools in a RecyclerView as one inflated card per item. The adapter keeps the
 * caller's context and list. getItemCount sizes the list, and onCreateViewHolder builds a
 * TopSchoolViewHolder that looks up the card's views. onBindViewHolder fills those views from the
 * item at a position, loads or clears its logo with Glide, and attaches three click listeners,
 * each given this adapter and the bound item.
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
import com.zalririx.vcec.activities.affilliates.Schools;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModelData;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class AffiliateTopSchoolAdapter extends RecyclerView.Adapter {
    /**
     * Passed to Glide.with in onBindViewHolder, which ties each logo request to this context.
     */
    public final Context context;
    /**
     * The constructor stores the caller's list by reference without copying it, so later changes
     * to that list show here once the RecyclerView is notified.
     */
    public List<AffiliateSchoolModelData> schools;

    public AffiliateTopSchoolAdapter(Schools context, ArrayList<AffiliateSchoolModelData> items) {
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
        View inflate = ViewUtils.inflate(recyclerView, R.layout.layout_top_affilliate_school, recyclerView, false);
        return new TopSchoolViewHolder(inflate);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever returns TopSchoolViewHolder.
        TopSchoolViewHolder topSchoolViewHolder = (TopSchoolViewHolder) viewHolder;
        AffiliateSchoolModelData affiliateSchoolModelData = this.schools.get(i);
        // String.valueOf turns each field into text; if a getter returns a null reference, the row
        // shows the word null instead of throwing.
        topSchoolViewHolder.schoolNameView.setText(String.valueOf(affiliateSchoolModelData.getSchool_name()));
        topSchoolViewHolder.addressView.setText(String.valueOf(affiliateSchoolModelData.getAddress()));
        topSchoolViewHolder.boardView.setText(String.valueOf(affiliateSchoolModelData.getBoard()));
        topSchoolViewHolder.typeView.setText(String.valueOf(affiliateSchoolModelData.getType_of_school()));
        // getLogo() must not return null here because equals is called on it; an empty string is
        // treated as no logo.
        if (!affiliateSchoolModelData.getLogo().equals("")) {
            Glide.with(this.context).load(affiliateSchoolModelData.getLogo()).into(topSchoolViewHolder.logoView);
        } else {
            // Holders are recycled, so clearing cancels any load still pending for this view and
            // setting a null drawable removes the logo of the school the holder showed before.
            Glide.with(this.context).clear(topSchoolViewHolder.logoView);
            topSchoolViewHolder.logoView.setImageDrawable(null);
        }
        // Fresh listeners are built on every bind so a recycled holder's clicks act on its current
        // item, not on one it showed earlier.
        topSchoolViewHolder.viewButton.setOnClickListener(new SchoolDetailClickListener(this, affiliateSchoolModelData));
        topSchoolViewHolder.rootLayout.setOnClickListener(new SchoolRowClickListener(this, affiliateSchoolModelData));
        topSchoolViewHolder.directionLayout.setOnClickListener(new SchoolMapClickListener(this, affiliateSchoolModelData));
    }

    public final class TopSchoolViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final TextView boardView;
        public final LinearLayout directionLayout;
        public final ImageView logoView;
        public final RelativeLayout rootLayout;
        public final TextView schoolNameView;
        public final TextView typeView;
        public final TextView viewButton;

        /**
         * Each view is looked up once per holder, so rebinding a recycled row reuses these
         * references.
         */
        public TopSchoolViewHolder (View view) {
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
