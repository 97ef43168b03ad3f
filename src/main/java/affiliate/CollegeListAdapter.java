/*
 * Shows a list of colleges in a RecyclerView, one row per entry of the list passed in.
 * onCreateViewHolder inflates the row layout and caches its child views in CollegeViewHolder.
 * onBindViewHolder then fills those views from the college at the position and attaches three
 * click listeners, each holding this adapter for its Context and the college itself. getItemCount
 * bounds the positions RecyclerView asks to bind.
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
import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

import java.util.ArrayList;
import java.util.List;

public final class CollegeListAdapter extends RecyclerView.Adapter {
    /**
     * The listing activity's Context, which Glide is tied to and which the click listeners read to
     * start activities.
     */
    public final Context context;
    public final List<AffiliateCollegeModelData> colleges;

    public CollegeListAdapter(AffilliateListing affilliateListing, ArrayList<AffiliateCollegeModelData> items) {
        this.context = affilliateListing;
        // The list is kept by reference, not copied, so rows show whatever the caller's list holds
        // when they are bound.
        this.colleges = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_school, parent, false);
        return new CollegeViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollegeViewHolder holder = (CollegeViewHolder) viewHolder;
        AffiliateCollegeModelData college = this.colleges.get(position);
        holder.schoolName.setText(String.valueOf(college.getSchool_name()));
        holder.address.setText(String.valueOf(college.getAddress()));
        holder.board.setText(String.valueOf(college.getBoard()));
        holder.typeOfSchool.setText(String.valueOf(college.getType_of_school()));
        // A recycled holder may still show an earlier row's logo, so an empty logo clears Glide's
        // request and the drawable instead of leaving the old image.
        if (!college.getLogo().equals("")) {
            Glide.with(this.context).load(college.getLogo()).into(holder.logo);
        } else {
            Glide.with(this.context).clear(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        // New listeners are made on each bind and replace the ones set before, so a reused row
        // acts on the college it now shows. The button and the row both open the same preview URL,
        // and the direction view opens a map search.
        holder.btnView.setOnClickListener(new CollegeDetailClickListener(this, college));
        holder.rvLayout.setOnClickListener(new CollegeRowClickListener(this, college));
        holder.direction.setOnClickListener(new CollegeMapClickListener(this, college));
    }

    @Override
    public final int getItemCount() {
        return this.colleges.size();
    }

    public final class CollegeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView schoolName;
        public final TextView address;
        public final LinearLayout direction;
        public final TextView board;
        public final TextView typeOfSchool;
        public final TextView btnView;
        public final RelativeLayout rvLayout;

        public CollegeViewHolder(View itemView) {
            super(itemView);
            this.logo = (ImageView) itemView.findViewById(R.id.logo);
            this.schoolName = (TextView) itemView.findViewById(R.id.school_name);
            this.address = (TextView) itemView.findViewById(R.id.address);
            this.direction = (LinearLayout) itemView.findViewById(R.id.direction);
            this.board = (TextView) itemView.findViewById(R.id.board);
            this.typeOfSchool = (TextView) itemView.findViewById(R.id.type_of_school);
            this.btnView = (TextView) itemView.findViewById(R.id.btn_view);
            this.rvLayout = (RelativeLayout) itemView.findViewById(R.id.rv_layout);
        }
    }
}
