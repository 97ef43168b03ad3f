/*
 * Lists a student's wishlisted courses, showing each course's name, provider, image, price,
 * struck-through list price and discount. Binding works out how price and discount appear from the
 * row's string fields. It then attaches a CourseDetailClickListener to open the course and a
 * WishlistRemoveListener to delete it. The remove listener edits this adapter's items list and
 * notifies the adapter. The list is held by reference from the constructor.
 */
package app.learning.adapters;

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
import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentWishlist;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistData;

import java.util.ArrayList;
import java.util.List;

public final class WishlistAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<StudentWishlistData> items;


    /**
     * The raw ArrayList is stored as the typed list, so each element must be a
     * StudentWishlistData. Any other element makes items.get in binding throw a
     * ClassCastException.
     */
    public WishlistAdapter(StudentWishlist context, ArrayList items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_wishlist, parent, false);
        return new WishlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WishlistViewHolder wishlistViewHolder = (WishlistViewHolder) holder;

        StudentWishlistData data = items.get(position);
        // shows the course name, then builds the rupee-prefixed final amount
        String finalAmount = ViewUtils.setTextAndStartBuilder(wishlistViewHolder.courseName, String.valueOf(data.getCourse_name()), "₹").append(data.getCourse_final_amount()).toString();
        // Whatever text this sets on price is replaced below whenever the final amount parses as a
        // number.
        wishlistViewHolder.price.setText(String.valueOf(ViewUtils.setTextAndStartBuilder(wishlistViewHolder.price, finalAmount, "₹").append(data.getCourse_final_amount()).toString()));
        wishlistViewHolder.discount.setText(data.getCourse_discount());
        // An empty company name falls back to getName(): a company of "" gives "Course by "
        // followed by that name.
        wishlistViewHolder.courseBy.setText(data.getCompany_name().equals("") ? "Course by " + data.getName() : "Course by " + data.getCompany_name());

        // An empty thumbnail loads the app's round icon drawable instead of a URL.
        if (data.getCourse_thumbnail().equals("")) {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_round_icon)).into(wishlistViewHolder.courseImage);
        } else {
            Glide.with(context).load(data.getCourse_thumbnail()).into(wishlistViewHolder.courseImage);
        }

        // Both views are made visible first, because a recycled holder may have had them hidden by
        // a free course bound earlier.
        wishlistViewHolder.discountPrice.setVisibility(View.VISIBLE);
        wishlistViewHolder.discount.setVisibility(View.VISIBLE);
        String amountText = data.getCourse_final_amount();
        try {
            // The amount is floored, not rounded, so "499.99" shows as "₹499". An amount of "0.75"
            // floors to 0 and shows "Free" with both discount views hidden. A non-numeric amount
            // leaves the earlier price text in place.
            int roundoff_amount = (int) Math.floor(Double.parseDouble(amountText));
            if (roundoff_amount == 0) {
                wishlistViewHolder.price.setText("Free");
                wishlistViewHolder.discountPrice.setVisibility(View.GONE);
                wishlistViewHolder.discount.setVisibility(View.GONE);
            } else {
                wishlistViewHolder.price.setText("₹" + roundoff_amount);
            }
        } catch (NumberFormatException e) {

        }

        // This replaces all paint flags with strike-through alone, rather than adding it to the
        // existing flags.
        wishlistViewHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        wishlistViewHolder.discountPrice.setText("₹" + data.getCourse_price());

        // Only the exact string "0" hides the discount, so "0.0" goes to the else branch and shows
        // "0%OFF". The else branch never makes the view visible. A free course's discount, hidden
        // above, therefore stays hidden whatever its value.
        if (data.getCourse_discount().equals("0")) {
            wishlistViewHolder.discount.setVisibility(View.GONE);
        } else {
            String discountText = data.getCourse_discount();
            try {
                // An input of "12.5" floors to 12 and shows "12%OFF". Unparseable text is shown as
                // it is, with the same suffix.
                int roundoff_discount = (int) Math.floor(Double.parseDouble(discountText));
                wishlistViewHolder.discount.setText(roundoff_discount + "%OFF");
            } catch (NumberFormatException f) {
                wishlistViewHolder.discount.setText(data.getCourse_discount() + "%OFF");
            }
        }

        wishlistViewHolder.layout.setOnClickListener(new CourseDetailClickListener(this, data));

        wishlistViewHolder.removeIcon.setOnClickListener(new WishlistRemoveListener(this, data, position, wishlistViewHolder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WishlistViewHolder extends RecyclerView.ViewHolder {


        public final ImageView courseImage, removeIcon;
        public final TextView courseName, price, discountPrice, discount, courseBy;

        public final RelativeLayout layout;

        public WishlistViewHolder(@NonNull View itemView) {
            super(itemView);

            courseImage = itemView.findViewById(R.id.iv_course_image);
            removeIcon = itemView.findViewById(R.id.img_remove);
            courseName = itemView.findViewById(R.id.tv_course_name);
            price = itemView.findViewById(R.id.course_price);
            discountPrice = itemView.findViewById(R.id.course_discount_price);
            discount = itemView.findViewById(R.id.course_discount);
            courseBy = itemView.findViewById(R.id.tv_course_by);
            layout = itemView.findViewById(R.id.rv_layout);

        }
    }


}
