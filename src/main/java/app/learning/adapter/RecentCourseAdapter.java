/*
 * Binds recently added courses into cards with title, author, thumbnail, final price,
 * struck-through original price and discount badge. Unlike PopularCourseAdapter, it shows the
 * price and discount strings as they arrive, without parsing, and never hides any view. Taps on a
 * card go to UpcomingCourseClickListener, which receives the context directly instead of the
 * adapter.
 */
package app.learning.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import util.ViewUtils;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.Learning.UpcomingCourseItem;

import java.util.ArrayList;
import java.util.List;

public final class RecentCourseAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<UpcomingCourseItem> items;

    public RecentCourseAdapter(LearningActivity context, ArrayList<UpcomingCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_recently_added_course, parent, false);

        return new RecentCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentCourseViewHolder receiveHolder = (RecentCourseViewHolder) holder;
        final UpcomingCourseItem item = items.get(position);

        receiveHolder.courseTitle.setText(String.valueOf(item.getCourse_name()));
        // The amount string is shown unchanged, so "149.99" appears as "₹149.99"; this adapter has
        // no free-course case.
        receiveHolder.coursePrice.setText("₹"+item.getCourse_final_amount());
        // This text is replaced later in the same bind by the "%OFF" form.
        receiveHolder.courseDiscount.setText(item.getCourse_discount());
        String course_by;
        // An empty company name falls back to the person's name after the "Course By " prefix.
        if (item.getCompany_name().equals("")) {
            course_by = "Course By " + item.getName();
        } else {
            course_by = "Course By " + item.getCompany_name();
        }
        receiveHolder.courseBy.setText(course_by);
        if (item.getCourse_thumbnail().equals("")) {
            // The placeholder is dimmed to 50 of 255; the else branch sets 255 again because a
            // recycled holder keeps the alpha of its previous course.
            receiveHolder.courseImage.setAlpha(50);
            com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.ic_round_icon)
                    .into(receiveHolder.courseImage);
        } else {
            receiveHolder.courseImage.setAlpha(255);
            com.bumptech.glide.Glide.with(context)
                    .load(item.getCourse_thumbnail())
                    .into(receiveHolder.courseImage);
        }

        // strike through the original price
        receiveHolder.courseDiscountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        receiveHolder.courseDiscountPrice.setText("₹"+item.getCourse_price());
        // The suffix is appended to the raw string, so "20" shows "20%OFF" and "0" shows "0%OFF",
        // since the badge is never hidden here.
        receiveHolder.courseDiscount.setText(item.getCourse_discount()+"%OFF");
        // A fresh listener on each bind replaces the one from the row's previous course.
        UpcomingCourseClickListener upcomingCourseClickListener=new UpcomingCourseClickListener(context, item);
        receiveHolder.itemLayout.setOnClickListener(upcomingCourseClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class RecentCourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView courseImage;
        public final TextView courseTitle, courseBy, coursePrice, courseDiscountPrice, courseDiscount;
        public final RelativeLayout itemLayout;

        public RecentCourseViewHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            courseTitle = itemView.findViewById(R.id.course_title);
            courseBy = itemView.findViewById(R.id.course_by);
            coursePrice = itemView.findViewById(R.id.course_price);
            courseDiscountPrice = itemView.findViewById(R.id.course_discount_price);
            courseDiscount = itemView.findViewById(R.id.course_discount);
            itemLayout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
