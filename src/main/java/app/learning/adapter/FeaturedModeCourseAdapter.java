/*
 * Binds featured courses into a second card layout, with the same price, author and thumbnail
 * rules as FeaturedCourseAdapter plus its own handling of the discount label. onCreateViewHolder
 * inflates layout_elearn_featuredmode_courses, and the holder caches its views, whose clickable
 * root is ll_layout rather than rv_layout. onBindViewHolder resets the parts of a reused card from
 * the item at the position and attaches a CourseClickListener built from this adapter and the
 * item.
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
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import util.ViewUtils;

public final class FeaturedModeCourseAdapter
        extends RecyclerView.Adapter<FeaturedModeCourseAdapter.FeaturedModeCourseViewHolder> {
    public final Context context;
    public final List<FeaturedCourseItem> items;

    public final class FeaturedModeCourseViewHolder
            extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView courseBy;
        public final TextView price;
        public final TextView discountPrice;
        public final TextView discount;
        public final RelativeLayout layout;

        public FeaturedModeCourseViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_course_image);
            this.title = view.findViewById(R.id.course_title);
            this.courseBy = view.findViewById(R.id.course_by);
            this.price = view.findViewById(R.id.course_price);
            this.discountPrice = view.findViewById(R.id.course_discount_price);
            this.discount = view.findViewById(R.id.course_discount);
            this.layout = view.findViewById(R.id.ll_layout);
        }
    }

    @Override
    public final void onBindViewHolder(FeaturedModeCourseViewHolder holder,
                                       int position) {
        FeaturedCourseItem featuredCourseItem = items.get(position);

        holder.title.setText(String.valueOf(featuredCourseItem.getCourse_name()));

        try {
            // The final amount text is parsed and floored to whole rupees, so "1299.50" shows as
            // "₹1299"; anything that floors to 0, such as "0.75", shows "Free".
            int  finalAmount = (int) Math.floor(Double.parseDouble(featuredCourseItem.getCourse_final_amount()));

            // Free hides both the struck-through price and the discount; paid shows them again,
            // which matters because cards are reused across positions.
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
        // An empty company name falls back to the item's own name.
        if (featuredCourseItem.getCompany_name().equals(""))
        holder.courseBy.setText("Course By " + featuredCourseItem.getName());
        else
            holder.courseBy.setText("Course By " + featuredCourseItem.getCompany_name());

        if (featuredCourseItem.getCompany_name().equals(""))
            holder.courseBy.setText("Course By " + featuredCourseItem.getName());
        else
            holder.courseBy.setText("Course By " + featuredCourseItem.getCompany_name());

        // No thumbnail means the round app icon at alpha 50 of 255; a real thumbnail resets alpha
        // to 255 so a reused card is not left faded.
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
        holder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPrice.setText("₹"+featuredCourseItem.getCourse_price());

       // This check runs after the price block, so a discount of exactly "0" hides the label even
       // for a paid course; only the literal string "0" matches, and any other text goes on to the
       // parse.
       if (featuredCourseItem.getCourse_discount().equals("0")){
           holder.discount.setVisibility(View.GONE);
       }
       else {
           try {


           // The discount is floored like the amount, so "12.5" shows "12%OFF"; in this branch the
           // label's visibility stays as the price block left it.
           int  discountPercent = (int) Math.floor(Double.parseDouble(featuredCourseItem.getCourse_discount()));
           holder.discount.setText((discountPercent)+"%OFF");

           }
           catch (NumberFormatException e){
               // discount is not a number: the label keeps its layout text
           }
       }
        // Rebound on every bind so the tap opens the course this card shows now.
        holder.layout.setOnClickListener(new CourseClickListener(this, featuredCourseItem));
    }

    @Override
    public final FeaturedModeCourseViewHolder
    onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new FeaturedModeCourseViewHolder(
                ViewUtils.inflate(viewGroup, R.layout.layout_elearn_featuredmode_courses, viewGroup, false));
    }

    public FeaturedModeCourseAdapter(
            AppCompatActivity context,
            ArrayList<FeaturedCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
