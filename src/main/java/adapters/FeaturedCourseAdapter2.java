/*
 * Turns a list of featured courses into horizontal course cards for a RecyclerView.
 * onCreateViewHolder inflates one card and caches its child views in a holder. onBindViewHolder
 * then fills in price, title, author, thumbnail and discount badge for the item at each position.
 * Every bind also attaches a new FeaturedCourseClickListener2, which reads this adapter's context
 * field to open the course detail screen. The adapter keeps a reference to the list it was given,
 * not a copy, so later edits to that list are what it reads on the next bind.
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
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class FeaturedCourseAdapter2 extends RecyclerView.Adapter {

    private final List<FeaturedCourseItem> courses;
    /**
     * Package-private so that FeaturedCourseClickListener2, in the same package, can start
     * activities from it.
     */
    final Context context;

    /**
     * Because the constructor requires a MainActivity, the stored context is always an activity.
     * Later startActivity calls therefore run from an activity context.
     */
    public FeaturedCourseAdapter2(final MainActivity context, final ArrayList<FeaturedCourseItem> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        final View view = ViewUtils.inflate(parent, R.layout.layout_custom_horizontal_featured, parent, false);
        return new FeaturedCourseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reports the size of the shared list, so an empty list shows no cards.
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final FeaturedCourseViewHolder viewHolder = (FeaturedCourseViewHolder) holder;
        final FeaturedCourseItem course = courses.get(position);

        // The final amount arrives as a string and is floored to whole rupees. For example,
        // "499.99" becomes 499 and shows as "₹499", and "0.5" becomes 0 and shows as "Free". If
        // the string is not a number, the NumberFormatException is caught and the price text and
        // visibilities keep their current values.
        final String amount = course.getCourse_final_amount();
        try {
            int firstVal = (int) Math.floor(Double.parseDouble(amount));
            try {
                // A floored amount of zero hides the struck-through original price and the
                // discount badge. Any other amount sets both back to VISIBLE, because a recycled
                // holder may have hidden them while showing a free course.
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

        // String.valueOf turns a null name into the text "null" instead of throwing.
        String title = String.valueOf(course.getCourse_name());
        viewHolder.title.setText(title);
        String by = "By " + course.getName();
        viewHolder.by.setText(by);

        // An empty thumbnail string loads the bundled round icon at alpha 50 out of 255. A real
        // thumbnail resets alpha to 255, because the holder may still carry the faded value from
        // an earlier row.
        if (course.getCourse_thumbnail().equals("")) {
            viewHolder.thumbnail.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.thumbnail);
        } else {
            viewHolder.thumbnail.setAlpha(255);
            Glide.with(context).load(course.getCourse_thumbnail()).into(viewHolder.thumbnail);
        }
        /*SecondVal Logic*/
        viewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is shown with strike-through. setPaintFlags replaces the view's paint
        // flags with only that flag.
        viewHolder.discountPrice.setText("₹" + course.getCourse_price());

        /*Discount logic*/
        if (course.getCourse_discount().equals("0")) {
            // This check runs after the price block, so a discount of exactly "0" hides the badge
            // even when the paid branch made it visible. Any other string is floored and shown;
            // for example, "12.5" becomes "12%OFF".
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
        final FeaturedCourseClickListener2 clickListener = new FeaturedCourseClickListener2(this, course);
        // The listener goes on the whole card layout and captures this position's course. Because
        // a new one is made on each bind, a recycled card opens the course it currently shows.
        viewHolder.layout.setOnClickListener(clickListener);

    }

    /**
     * Looks up each child view once when the card is inflated, so binding does not search the view
     * tree again.
     */
    private final class FeaturedCourseViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView title, by, price, discountPrice, discount;
        final RelativeLayout layout;

        FeaturedCourseViewHolder(final View view) {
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
