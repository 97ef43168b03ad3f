/*
 * Turns recommended courses into course cards using the same price, thumbnail and discount rules
 * as the featured cards. The author line shows the company name when there is one and otherwise
 * the tutor's name. Each bind attaches a new RecommendedCourseClickListener that reads this
 * adapter's context to open CourseDetail. The adapter keeps a reference to the given list, not a
 * copy.
 */
package adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;

public final class RecommendedCourseAdapter extends RecyclerView.Adapter {

    private final List<RecommendedCourseItem> courses;
    /**
     * Package-private so that RecommendedCourseClickListener can start activities from it.
     */
    final Context context;

    /**
     * Accepts any AppCompatActivity, so the stored context is always an activity.
     */
    public RecommendedCourseAdapter(final AppCompatActivity context, final ArrayList<RecommendedCourseItem> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        // Each card is inflated from layout_elearn_featured_courses.
        final View view = ViewUtils.inflate(parent, R.layout.layout_elearn_featured_courses, parent, false);
        return new RecommendedCourseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final RecommendedCourseViewHolder viewHolder = (RecommendedCourseViewHolder) holder;
        final RecommendedCourseItem course = courses.get(position);

        // The final amount string is floored to whole rupees. For example, "1299.5" shows as
        // "₹1299", and "0.75" floors to 0 and shows "Free". If the string is not a number, the
        // exception is caught and the price views keep their current text and visibility.
        final String amount = course.getCourse_final_amount();
        try {
            int firstVal = (int) Math.floor(Double.parseDouble(amount));
            try {
                // Zero hides the struck-through price and the badge. A paid course sets both back
                // to VISIBLE, because the holder may have been hidden for a free course before.
                if (firstVal == 0) {
                    viewHolder.price.setText("Free");
                    viewHolder.discountPrice.setVisibility(View.GONE);
                    viewHolder.discount.setVisibility(View.GONE);
                } else {
                    viewHolder.price.setText("₹" + firstVal);
                    viewHolder.discountPrice.setVisibility(View.VISIBLE);
                    viewHolder.discount.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException ignored) {
            }
        } catch (NumberFormatException ignored) {
        }

        // String.valueOf shows a null name as the text "null".
        String title = String.valueOf(course.getCourse_name());
        viewHolder.title.setText(title);

        String by;
        // The company name wins over the tutor name. For example, company "" and name "Asha" gives
        // "By Asha", while a company of "Acme" gives "By Acme".
        if (course.getCompany_name().equals(""))
            by = "By " + course.getName();
        else by = "By " + course.getCompany_name();

        viewHolder.by.setText(by);

        // An empty thumbnail loads the bundled round icon at alpha 50 out of 255. A real thumbnail
        // resets alpha to 255 so that a reused holder is not left faded.
        if (course.getCourse_thumbnail().equals("")) {
            viewHolder.thumbnail.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.thumbnail);
        } else {
            viewHolder.thumbnail.setAlpha(255);
            Glide.with(context).load(course.getCourse_thumbnail()).into(viewHolder.thumbnail);
        }
        /*SecondVal Logic*/
        viewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is shown struck through. setPaintFlags replaces the view's paint
        // flags with that flag alone.
        viewHolder.discountPrice.setText("₹" + course.getCourse_price());

        /*Discount logic*/
        if (course.getCourse_discount().equals("0")) {
            // This runs after the price block, so "0" hides the badge even for a paid course.
            // Other values are floored; for example, "20.9" shows "20%OFF".
            viewHolder.discount.setVisibility(View.GONE);
        } else {
            String amount1 = course.getCourse_discount();
            try {
                int firstValue = (int) Math.floor(Double.parseDouble(amount1));
                try {
                    viewHolder.discount.setText(firstValue + "%OFF");
                } catch (NumberFormatException ignored) {
                }
            } catch (NumberFormatException ignored) {

            }
        }

        /*Fun: Make course horizontal_view clickable*/
        final RecommendedCourseClickListener clickListener = new RecommendedCourseClickListener(this, course);
        // The listener goes on the whole card and captures this position's course. A new one is
        // made on each bind, so reused cards open the course they show.
        viewHolder.layout.setOnClickListener(clickListener);

    }

    /**
     * Public, and looks up each child view once per inflated card.
     */
    public final class RecommendedCourseViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView title, by, price, discountPrice, discount;
        final RelativeLayout layout;

        RecommendedCourseViewHolder(final View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.iv_course_image);
            this.title = view.findViewById(R.id.course_title);
            this.by = view.findViewById(R.id.course_by);
            this.price = view.findViewById(R.id.course_price);
            this.discountPrice = view.findViewById(R.id.course_discount_price);
            this.discount = view.findViewById(R.id.course_discount);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }
}
