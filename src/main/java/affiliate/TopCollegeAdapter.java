/*
 * Binds a list of top colleges to RecyclerView rows for the Colleges activity. Each row is
 * inflated once from the top-college layout and its views are cached in TopCollegeViewHolder. On
 * every bind the row is refilled with the college at that position: the logo is loaded through
 * Glide and three new click listeners are built from this adapter and the college. getItemCount
 * reports the current size of the list, which bounds the positions that get bound.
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
import com.zalririx.vcec.activities.affilliates.Colleges;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModelData;

import java.util.ArrayList;
import java.util.List;

public final class TopCollegeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The field is not final, so it can be reassigned, and binding reads whichever list it holds
     * at that moment. The constructor stores the caller's list without copying it.
     */
    public List<AffiliateCollegeModelData> items;

    public TopCollegeAdapter(Colleges activity, ArrayList<AffiliateCollegeModelData> items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_affilliate_college, parent, false);
        return new TopCollegeViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopCollegeViewHolder holder = (TopCollegeViewHolder) viewHolder;
        AffiliateCollegeModelData college = this.items.get(position);
        holder.schoolName.setText(String.valueOf(college.getSchool_name()));
        holder.address.setText(String.valueOf(college.getAddress()));
        holder.board.setText(String.valueOf(college.getBoard()));
        holder.typeOfSchool.setText(String.valueOf(college.getType_of_school()));
        // An empty logo string clears any Glide load and drawable left over from a recycled row,
        // so a college without a logo shows no image rather than another college's.
        if (!college.getLogo().equals("")) {
            Glide.with(this.context).load(college.getLogo()).into(holder.logo);
        } else {
            Glide.with(this.context).clear(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        // Listeners are rebuilt on each bind, so the button, row and direction view of a recycled
        // row refer to the college now shown, not the one the row held before.
        holder.btnView.setOnClickListener(new CollegePreviewClickListener(this, college));
        holder.rvLayout.setOnClickListener(new CollegeListingClickListener(this, college));
        holder.direction.setOnClickListener(new TopCollegeMapClickListener(this, college));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class TopCollegeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView schoolName;
        public final TextView address;
        public final LinearLayout direction;
        public final TextView board;
        public final TextView typeOfSchool;
        public final TextView btnView;
        public final RelativeLayout rvLayout;

        public TopCollegeViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            schoolName = (TextView) itemView.findViewById(R.id.school_name);
            address = (TextView) itemView.findViewById(R.id.address);
            direction = (LinearLayout) itemView.findViewById(R.id.direction);
            board = (TextView) itemView.findViewById(R.id.board);
            typeOfSchool = (TextView) itemView.findViewById(R.id.type_of_school);
            btnView = (TextView) itemView.findViewById(R.id.btn_view);
            rvLayout = (RelativeLayout) itemView.findViewById(R.id.rv_layout);
        }
    }
}
