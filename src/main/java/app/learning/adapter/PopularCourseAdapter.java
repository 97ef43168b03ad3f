/*
 * Binds popular courses into cards showing title, author, thumbnail, final price, struck-through
 * original price and a discount badge, and opens a course through PopularCourseClickListener on
 * tap. onBindViewHolder parses the price and discount strings as doubles and floors them to whole
 * rupees and percents. A final amount that floors to zero turns the card into a free listing that
 * hides both price extras. Because RecyclerView reuses holders, each bind first resets the
 * visibilities it may later hide.
 */
package app.learning.adapter;

import androidx.appcompat.app.AppCompatActivity;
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
import com.zalririx.vcec.model.Learning.PopularCourseItem;

import java.util.ArrayList;
import java.util.List;

public final class PopularCourseAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<PopularCourseItem> items;

    public PopularCourseAdapter(AppCompatActivity context, ArrayList<PopularCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_popular_courses, parent, false);

        return new PopularCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularCourseViewHolder receiveHolder = (PopularCourseViewHolder) holder;
        final PopularCourseItem item = items.get(position);


        receiveHolder.courseTitle.setText(String.valueOf(item.getCourse_name()));


        int courseFinalAmount;
        String course_final_amount= item.getCourse_final_amount();
        // Both views are made visible first because a recycled holder may still have them hidden
        // from an earlier free or zero-discount course.
        receiveHolder.courseDiscountPrice.setVisibility(View.VISIBLE);
        receiveHolder.courseDiscount.setVisibility(View.VISIBLE);
        try {
            // Floors to whole rupees: "149.99" shows "₹149", and "0.75" floors to 0, which takes
            // the "Free" branch.
            courseFinalAmount = (int) Math.floor(Double.parseDouble(course_final_amount));
            if (courseFinalAmount == 0) {
                receiveHolder.coursePrice.setText("Free");

                receiveHolder.courseDiscountPrice.setVisibility(View.GONE);
                receiveHolder.courseDiscount.setVisibility(View.GONE);
            } else {
                receiveHolder.coursePrice.setText("₹" + courseFinalAmount);
            }
        } catch (NumberFormatException e) {
            // an unparsable amount leaves the price text as it is
        }
        String course_by;
        // An empty company name falls back to the person's name, so the line reads "Course By "
        // followed by getName().
        if (item.getCompany_name().equals("")) {
            course_by = "Course By " + item.getName();
        } else {
            course_by = "Course By " + item.getCompany_name();
        }
        receiveHolder.courseBy.setText(course_by);
        if (item.getCourse_thumbnail().equals("")) {
            // ImageView.setAlpha takes 0 to 255, so 50 dims the placeholder icon; the else branch
            // sets 255 again so a recycled holder doesn't keep the dimmed look.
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

        // This text is set even for a free course, where the view was hidden above.
        receiveHolder.courseDiscountPrice.setText("₹"+item.getCourse_price());
        // Only the exact string "0" hides the badge; any other value is floored, so "12.5" shows
        // "12%OFF".
        if (item.getCourse_discount().equals("0")) {
            receiveHolder.courseDiscount.setVisibility(View.GONE);
        } else {
            String course_discount= item.getCourse_discount();
            try {
                int discountCourse = (int) Math.floor(Double.parseDouble(course_discount));
                receiveHolder.courseDiscount.setText( discountCourse +"%OFF");
            } catch (NumberFormatException e) {
                // an unparsable discount leaves the discount text as it is
            }
        }
        // A new listener is made on each bind and replaces the one left on a recycled row, so a
        // tap opens the course now shown.
        PopularCourseClickListener popularCourseClickListener=new PopularCourseClickListener(this, item);
        receiveHolder.itemLayout.setOnClickListener(popularCourseClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PopularCourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView courseImage;
        public final TextView courseTitle, courseBy, coursePrice, courseDiscountPrice, courseDiscount;
        public final RelativeLayout itemLayout;

        public PopularCourseViewHolder(View itemView) {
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
