/*
 * Binds a list of featured courses to a RecyclerView, one row per course. Each row shows the
 * title, tutor name, final price, struck-through list price, discount percentage and thumbnail.
 * onCreateViewHolder inflates the row and caches its child views in FeaturedCourseViewHolder.
 * onBindViewHolder fills those views from the course at the bound position and attaches a
 * FeaturedCourseClickListener that opens that course's detail screen. The list is kept by
 * reference, so its current size drives getItemCount.
 */
package adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<FeaturedCourseItem> courses;


    public FeaturedCourseAdapter(EcommerceHome cont, ArrayList<FeaturedCourseItem> list) {
        this.courses = list;
        context = cont;
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_featured_courses, parent, false);
        return new FeaturedCourseViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedCourseViewHolder pVHolder = (FeaturedCourseViewHolder) holder;
        final FeaturedCourseItem course = courses.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        String title = String.valueOf(course.getCourse_name());
        pVHolder.titleView.setText(title);
        String by = course.getName();
        // ViewUtils.setTextAndStartBuilder receives the by-view, the tutor name and the rupee sign
        // (U+20B9). The final amount is appended to the builder it returns, and that text goes to
        // priceView.
        String txt = ViewUtils.setTextAndStartBuilder(pVHolder.byView, by, "\u20B9").append(course.getCourse_final_amount()).toString();
        pVHolder.priceView.setText(txt);


        // setting imageview Picture
        boolean fill = course.getCourse_thumbnail().equals("");

        // Rows are recycled, so both branches set the alpha: a holder dimmed to 50 for a course
        // without a thumbnail is restored to 255 when it later shows one. The thumbnail must be
        // non-null, or equals("") throws.
        if (!fill) {
            pVHolder.thumbnail.setAlpha(255);
            Glide.with(context).load(course.getCourse_thumbnail()).into(pVHolder.thumbnail);
        } else {
            pVHolder.thumbnail.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(pVHolder.thumbnail);
        }

        // setPaintFlags replaces the view's paint flags with strike-through, so the list price
        // appears crossed out beside the final amount.
        pVHolder.discountPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        pVHolder.discountPriceView.setText("\u20B9" + course.getCourse_price());

        // A discount of "20" gives the badge text "20%OFF".
        String discountStr = course.getCourse_discount() + "%OFF";
        pVHolder.discountView.setText(discountStr);
        // A fresh listener on each bind captures the course now at this position, so a recycled
        // row opens the course it currently shows.
        FeaturedCourseClickListener listener = new FeaturedCourseClickListener(this, course);
        pVHolder.container.setOnClickListener(listener);

    }

    /**
     * Looks up the row's child views once, when the row is created, so binding needs no repeated
     * findViewById; an id missing from layout_elearn_featured_courses leaves its field null.
     */
    public final class FeaturedCourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView titleView, byView, priceView, discountPriceView, discountView;
        public final RelativeLayout container;

        public FeaturedCourseViewHolder(View itemView) {
            super(itemView);
             thumbnail = itemView.findViewById(R.id.iv_course_image);
             titleView = itemView.findViewById(R.id.course_title);
             byView = itemView.findViewById(R.id.course_by);
             priceView = itemView.findViewById(R.id.course_price);
             discountPriceView = itemView.findViewById(R.id.course_discount_price);
             discountView = itemView.findViewById(R.id.course_discount);

        container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
