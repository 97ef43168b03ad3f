/*
 * Shows featured courses as RecyclerView cards with title, author or company, thumbnail, sale
 * price, struck-through list price and discount, and opens a detail screen when a card is tapped.
 * onCreateViewHolder inflates a card and the holder caches its views. onBindViewHolder rewrites
 * the parts of the holder from the item at the position, since holders are reused between
 * positions. Each bind installs a FeaturedCourseClickListener carrying the item, which hands the
 * course's fields to CourseDetail.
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

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class FeaturedCourseAdapter
        extends RecyclerView.Adapter<FeaturedCourseAdapter.FeaturedCourseViewHolder> {
    public final Context context;
    public final List<FeaturedCourseItem> items;

    public final class FeaturedCourseViewHolder
            extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView courseBy;
        public final TextView price;
        public final TextView discountPrice;
        public final TextView discount;
        public final RelativeLayout layout;

        public FeaturedCourseViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_course_image);
            this.title = view.findViewById(R.id.course_title);
            this.courseBy = view.findViewById(R.id.course_by);
            this.price = view.findViewById(R.id.course_price);
            this.discountPrice = view.findViewById(R.id.course_discount_price);
            this.discount = view.findViewById(R.id.course_discount);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final FeaturedCourseViewHolder
    onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new FeaturedCourseViewHolder(
                ViewUtils.inflate(viewGroup, R.layout.layout_elearn_featured_courses, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(
            FeaturedCourseViewHolder holder, int position) {
        FeaturedCourseItem featuredCourseItem = items.get(position);

        holder.title.setText(String.valueOf(featuredCourseItem.getCourse_name()));


        try {
            // The final amount arrives as text; it is parsed, rounded down and cast to whole
            // rupees, so "499.99" shows as "₹499" and "0.5" becomes 0 and counts as free.
            int  finalAmount = (int) Math.floor(Double.parseDouble(featuredCourseItem.getCourse_final_amount()));

            // A free course hides the list price and discount; a paid one shows them again, which
            // a reused card needs after it has shown a free course.
            if ( finalAmount == 0){

                holder.price.setText("Free");
                holder.discountPrice.setVisibility(View.GONE);
                holder.discount.setVisibility(View.GONE);
            }else {

                holder.price.setText("₹"+finalAmount);
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discount.setVisibility(View.VISIBLE);
            }

        }
        catch (NumberFormatException e){
            // amount is not a number: the price keeps its layout text
        }
        // An empty company name falls back to the item's own name for the "Course By" line.
        if (featuredCourseItem.getCompany_name().equals(""))
            holder.courseBy.setText("Course By " + featuredCourseItem.getName());
        else
            holder.courseBy.setText("Course By " + featuredCourseItem.getCompany_name());


        // Without a thumbnail the card shows the round app icon faded to alpha 50 of 255; with
        // one, alpha goes back to 255 so a reused card is not left faded.
        if (featuredCourseItem.getCourse_thumbnail().equals("")) {
            holder.image.setAlpha(50);
            Glide.with(context)
                    .load(R.drawable.ic_round_icon)
                    .into(holder.image);
        } else {
            holder.image.setAlpha(255);
            Glide.with(context)
                    .load(featuredCourseItem.getCourse_thumbnail())
                    .into(holder.image);
        }
        // Strike-through marks the list price as the pre-discount amount; that price is shown as
        // given, without the rounding applied to the final amount.
        holder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPrice.setText("₹"+featuredCourseItem.getCourse_price());
        holder.discount.setText(featuredCourseItem.getCourse_discount()+"%OFF");
        holder.layout.setOnClickListener(new FeaturedCourseClickListener(this, featuredCourseItem));
    }

    public FeaturedCourseAdapter(
            LearningActivity context,
            ArrayList<FeaturedCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
