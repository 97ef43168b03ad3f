/*
 * Binds upcoming course records to rows inflated from layout_upcoming_course_list. Each row shows
 * the course name, final price, seller, thumbnail, struck-through original price and discount, and
 * a tap is handed to UpcomingCourseClickListener for that record. The caller's list is kept as
 * passed, the same way SubCategoryAdapter keeps its list.
 */
package app.learning.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.UpcomingCouses;
import com.zalririx.vcec.model.Learning.UpcomingCourseItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

/**
 * Lists upcoming courses on the full upcoming-courses screen. Rows show the course as
 * RecentCourseAdapter does, and a tap opens the course as there.
 */
public final class UpcomingCouseListAdapter extends RecyclerView.Adapter<UpcomingCouseListAdapter.UpcomingViewHolder> {
    /**
     * Used both for Glide image loads and by each row's click listener.
     */
    public final Context context;
    public final List<UpcomingCourseItem> items;

    public UpcomingCouseListAdapter(UpcomingCouses context, ArrayList<UpcomingCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new UpcomingViewHolder(ViewUtils.inflate(parent, R.layout.layout_upcoming_course_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(UpcomingViewHolder holder, int position) {
        UpcomingCourseItem item = items.get(position);
        holder.courseTitle.setText(String.valueOf(item.getCourse_name()));
        // The amount is appended as it comes, so a final amount of 499 shows as "₹499".
        holder.coursePrice.setText("₹" + item.getCourse_final_amount());
        // The company name is preferred. Only an exactly empty company name falls back to the
        // person's name, so company "" with name "Tutor" gives "Course By Tutor".
        if (item.getCompany_name().equals("")) {
            holder.courseBy.setText("Course By " + item.getName());
        } else {
            holder.courseBy.setText("Course By " + item.getCompany_name());
        }
        // Both branches load into the same ImageView, so a recycled row never keeps the previous
        // course's picture. An empty thumbnail shows the bundled ic_round_icon instead.
        if (item.getCourse_thumbnail().equals("")) {
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.courseImage);
        } else {
            Glide.with(context).load(item.getCourse_thumbnail()).into(holder.courseImage);
        }
        // strike through the original price
        holder.courseDiscountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This is the price before the discount, shown next to the final amount, for example 999
        // struck through beside 499.
        holder.courseDiscountPrice.setText("₹" + item.getCourse_price());
        // No space is added, so a discount of 20 shows as "20%OFF".
        holder.courseDiscount.setText(item.getCourse_discount() + "%OFF");
        // A new listener is created on each bind so that it refers to the record currently in this
        // row.
        holder.itemView.setOnClickListener(new UpcomingCourseClickListener(context, item));
    }

    /**
     * Caches the six views a bind fills, found once when the row is inflated.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView courseImage;
        public final TextView courseTitle, courseBy, coursePrice, courseDiscountPrice, courseDiscount;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            courseTitle = itemView.findViewById(R.id.course_title);
            courseBy = itemView.findViewById(R.id.course_by);
            coursePrice = itemView.findViewById(R.id.course_price);
            courseDiscountPrice = itemView.findViewById(R.id.course_discount_price);
            courseDiscount = itemView.findViewById(R.id.course_discount);
        }
    }
}
