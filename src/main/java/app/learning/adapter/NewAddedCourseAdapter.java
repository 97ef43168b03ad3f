/*
 * Binds newly added courses into cards showing title, author or company, thumbnail and prices, and
 * opens CourseDetail through NewAddedCourseClickListener when a card is tapped. The holder caches
 * its views and the price's original text colours at creation. onBindViewHolder rewrites the parts
 * of a reused card from the item at the position, colour and visibility included. Unlike the other
 * adapters here, the list field is not final and can be replaced; getItemCount and
 * onBindViewHolder both read whatever list it holds at the time.
 */
package app.learning.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import util.ViewUtils;

public final class NewAddedCourseAdapter
        extends RecyclerView.Adapter<NewAddedCourseAdapter.NewAddedCourseViewHolder> {
    public final Context context;
    public List<NewAddedCourseItem> items;

    public final class NewAddedCourseViewHolder
            extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView courseBy;
        public final TextView price;
        public final TextView discountPrice;
        public final TextView discount;
        public final RelativeLayout layout;
        /**
         * Captured from the freshly inflated layout before any bind changes it, so paid rows can
         * restore the layout's own colour after a free row has set black.
         */
        private final ColorStateList priceColors;

        public NewAddedCourseViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_course_image);
            this.title = view.findViewById(R.id.course_title);
            this.courseBy = view.findViewById(R.id.course_by);
            this.price = view.findViewById(R.id.course_price);
            this.priceColors = this.price.getTextColors();
            this.discountPrice = view.findViewById(R.id.course_discount_price);
            this.discount = view.findViewById(R.id.course_discount);
            this.layout = view.findViewById(R.id.ll_layout);
        }
    }

    @Override
    public final void onBindViewHolder(NewAddedCourseViewHolder holder, int position) {
        NewAddedCourseItem newAddedCourseItem = this.items.get(position);
        holder.title.setText(String.valueOf(newAddedCourseItem.getCourse_name()));

        try {

            int  finalAmount = (int) Math.floor(Double.parseDouble(newAddedCourseItem.getCourse_final_amount()));

            // The final amount is parsed and floored to whole rupees: "349.9" gives "₹349", while
            // "0.2" floors to 0 and shows "Free" in black.
            if ( finalAmount == 0){
                holder.price.setText("Free");
                holder.price.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.discountPrice.setVisibility(View.GONE);
                holder.discount.setVisibility(View.GONE);
            }else {

                holder.price.setText("₹"+finalAmount);
                // Puts back the layout colours saved in the holder; without this, a card reused
                // after a free course would keep the black text.
                holder.price.setTextColor(holder.priceColors);
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discount.setVisibility(View.VISIBLE);
            }

        }
        catch (NumberFormatException e){
            // amount is not a number: the price keeps its layout text
        }

        if (newAddedCourseItem.getCompany_name().equals(""))
            holder.courseBy.setText("Course By " + newAddedCourseItem.getName());
        else
            holder.courseBy.setText("Course By " + newAddedCourseItem.getCompany_name());

        RequestBuilder<Drawable> request;

        // An empty thumbnail loads the round app icon at alpha 50 of 255; a real one loads from
        // its source at full alpha, and a single into() call finishes either request.
        if (newAddedCourseItem.getCourse_thumbnail().equals("")) {
            holder.image.setAlpha(50);
            request = Glide.with(context)
                    .load(R.drawable.ic_round_icon);
        } else {
            holder.image.setAlpha(255);
            request = Glide.with(context)
                    .load(newAddedCourseItem.getCourse_thumbnail());
        }

        request.into(holder.image);

        holder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPrice.setText("₹"+newAddedCourseItem.getCourse_price());
        // Only the exact string "0" hides the discount label; other values are floored, so "20.0"
        // shows "20%OFF", and the label's visibility is left as the price block set it.
        if (newAddedCourseItem.getCourse_discount().equals("0")){
            holder.discount.setVisibility(View.GONE);
        }
        else {

            try {


                int  discountPercent = (int) Math.floor(Double.parseDouble(newAddedCourseItem.getCourse_discount()));
                holder.discount.setText((discountPercent)+"%OFF");

            }
            catch (NumberFormatException e){
                // discount is not a number: the label keeps its layout text
            }
        }


        // A fresh listener per bind carries the current item, so a reused card opens the course it
        // now shows.
        holder.layout.setOnClickListener(new NewAddedCourseClickListener(this, newAddedCourseItem));

    }

    @Override
    public final NewAddedCourseViewHolder
    onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new NewAddedCourseViewHolder(
                ViewUtils.inflate(viewGroup, R.layout.new_layout, viewGroup, false));
    }

    public NewAddedCourseAdapter(
            AppCompatActivity context,
            ArrayList<NewAddedCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
