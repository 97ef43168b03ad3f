/*
 * Shows top coaching institutes in a RecyclerView for the Institutes activity. onCreateViewHolder
 * inflates the institute row layout and caches its views in TopInstituteViewHolder.
 * onBindViewHolder fills the name, address and coaching category from the institute at the
 * position, loads the logo through Glide and attaches three listeners that carry this adapter for
 * its Context. getItemCount returns the size of the held list.
 */
package affiliate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.Institutes;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModelData;

import java.util.ArrayList;
import java.util.List;

public final class TopInstituteAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored as passed in, not copied. getItemCount and binding both read this same list, so they
     * stay in step.
     */
    public List<AffiliateInsituteModelData> institutes;

    public TopInstituteAdapter(Institutes activity, ArrayList<AffiliateInsituteModelData> items) {
        this.context = activity;
        this.institutes = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_affilliate_institute, parent, false);
        return new TopInstituteViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopInstituteViewHolder holder = (TopInstituteViewHolder) viewHolder;
        AffiliateInsituteModelData institute = this.institutes.get(position);
        holder.schoolName.setText(String.valueOf(institute.getSchool_name()));
        holder.address.setText(String.valueOf(institute.getAddress()));
        holder.coachingCategory.setText(String.valueOf(institute.getCoaching_category()));
        // With an empty logo, Glide's request on the reused view is cleared, so a load started for
        // an earlier row does not finish into this one.
        if (!institute.getLogo().equals("")) {
            Glide.with(this.context).load(institute.getLogo()).into(holder.logo);
        } else {
            Glide.with(this.context).clear(holder.logo);
        }
        // The View button and the row both open the same coaching preview URL, and the direction
        // view opens a map search of the address.
        holder.btnView.setOnClickListener(new InstituteViewClickListener(this, institute));
        holder.rvLayout.setOnClickListener(new InstituteDetailClickListener(this, institute));
        holder.direction.setOnClickListener(new InstituteMapClickListener(this, institute));
    }

    @Override
    public final int getItemCount() {
        return this.institutes.size();
    }

    public final class TopInstituteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView schoolName;
        public final TextView address;
        public final LinearLayout direction;
        public final TextView coachingCategory;
        public final TextView btnView;
        public final RelativeLayout rvLayout;

        public TopInstituteViewHolder(View itemView) {
            super(itemView);
            this.logo = (ImageView) itemView.findViewById(R.id.logo);
            this.schoolName = (TextView) itemView.findViewById(R.id.school_name);
            this.address = (TextView) itemView.findViewById(R.id.address);
            this.direction = (LinearLayout) itemView.findViewById(R.id.direction);
            // The board view is looked up but not used for institutes
            TextView board = (TextView) itemView.findViewById(R.id.board);
            // The coaching category is shown in the view with id type_of_school, which the school
            // and college rows use for the school type.
            this.coachingCategory = (TextView) itemView.findViewById(R.id.type_of_school);
            this.btnView = (TextView) itemView.findViewById(R.id.btn_view);
            this.rvLayout = (RelativeLayout) itemView.findViewById(R.id.rv_layout);
        }
    }
}
