/*
 * Shows course-listing packages in a RecyclerView, one row each with mode, title, a rupee price
 * and a join button. The button's listener gets this adapter and the row's package, and it reads
 * the context from the adapter. That context is the TutorCourseListing activity passed to the
 * constructor, which the join listener casts back to start payment.
 */
package app.tutor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseListing;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseListingPackageData;

import java.util.ArrayList;
import java.util.List;

public final class TutorCoursePackageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<TutorCourseListingPackageData> packages;

    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final Button joinButton;
        public final TextView modeText;
        public final TextView priceText;
        public final TextView titleText;

        public PackageViewHolder(View view) {
            super(view);
            this.modeText = (TextView) view.findViewById(R.id.tv_mode);
            this.titleText = (TextView) view.findViewById(R.id.tv_title);
            this.priceText = (TextView) view.findViewById(R.id.tv_price);
            this.joinButton = (Button) view.findViewById(R.id.btn_join);
            RelativeLayout rowLayout = (RelativeLayout) view.findViewById(R.id.rv_layout);
            RelativeLayout backgroundLayout = (RelativeLayout) view.findViewById(R.id.ll_background);
        }
    }

    /**
     * The list passed in is kept as is, so later changes to it show here once the adapter is
     * notified.
     */
    public TutorCoursePackageAdapter(TutorCourseListing context, ArrayList<TutorCourseListingPackageData> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_courses_package, viewGroup, false);
        return new PackageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PackageViewHolder packageViewHolder = (PackageViewHolder) viewHolder;
        TutorCourseListingPackageData tutorCourseListingPackageData = this.packages.get(i);
        packageViewHolder.modeText.setText(String.valueOf(tutorCourseListingPackageData.getMode()));
        packageViewHolder.titleText.setText(tutorCourseListingPackageData.getTitle());
        // The price is shown as stored with ".00" appended, so a price of "499" reads "₹ 499.00".
        packageViewHolder.priceText.setText("₹ " + tutorCourseListingPackageData.getPrice() + ".00");
        // A new listener is made on each bind, so a recycled holder's button always refers to the
        // package now at that position.
        packageViewHolder.joinButton.setOnClickListener(new TutorPackageJoinClickListener(this, tutorCourseListingPackageData));
    }

}
