/*
 * Binds a list of tutor courses to card rows showing the name, prices, discount, author, images
 * and publish state. It also wires each row's menu, share and preview controls to listeners for
 * that course. Rows are recycled, so every bind resets the publish button fully. A course with
 * status "active" turns the button green and disables it, and any other course restores the look
 * the holder captured from the layout. The course list is shared by reference with the caller and
 * read on every bind and count.
 */
package app.tutor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class TutorCourseAdapter3 extends RecyclerView.Adapter {
    public final Context context;
    public final List<TutorCourseData> courses;

    /**
     * The list is stored as given, not copied, so changes the caller makes appear after a notify
     * call.
     */
    public TutorCourseAdapter3(FragmentActivity context, ArrayList arrayList) {
        this.context = context;
        this.courses = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder looks up its child views once, so each bind only sets values.
        return new CourseViewHolder(ViewUtils.inflate(parent, R.layout.layout_tutor_course, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        TutorCourseData model = courses.get(position);

        String name = model.getCourse_name();
        holder.name.setText(name);

        String desc = model.getCourse_desc();
        // The text returned by the ViewUtils call becomes the base string and the final amount is
        // appended to it. That combined text then feeds the next call, for originalPrice.
        desc = ViewUtils.setTextAndStartBuilder(holder.desc, desc, "₹").toString();
        desc = desc + model.getCourse_final_amount();
        String originalPrice = ViewUtils.setTextAndStartBuilder(holder.originalPrice, desc, "₹").toString();
        originalPrice = originalPrice + model.getCourse_price();
        // The price view shows the combined text, and the paint flag set below draws a line
        // through it.
        holder.price.setText(originalPrice);

        // Example: a discount of 20 is shown as "20% OFF".
        String discount = model.getCourse_discount() + "% OFF";
        holder.discount.setText(discount);

        // setPaintFlags replaces all of the view's paint flags with strike-through alone rather
        // than adding it to them.
        holder.price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String tutorName;

        // An empty company name falls back to the tutor's name; for example, company "" and tutor
        // X gives "Course by X".
        if (model.getCompany_name().equalsIgnoreCase("")) {
            tutorName = "Course by " + model.getTutor_name();
        } else {
            tutorName = "Course by " + model.getCompany_name();
        }
        holder.tutorName.setText(tutorName);
        // Both an empty profile and the literal text "null" count as missing, and either one loads
        // the bundled profile icon.
        if (!(model.getProfile().equals("")) && !model.getProfile().equals("null")) {
            Glide.with(context).load(model.getProfile()).into(holder.profileImage);
        } else {
            Glide.with(context).load(R.drawable.ic_profile).into(holder.profileImage);
        }
        // An empty thumbnail loads the bundled round icon instead of a URL.
        if (model.getCourse_thumbnail().equals("")) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(R.drawable.ic_round_icon);
            builder.into(holder.thumbnail);
        } else {
            Glide.with(context).load(model.getCourse_thumbnail()).into(holder.thumbnail);
        }

        // Only the status "active" counts as published; every other value, including an empty one,
        // takes the default branch.
        if (model.getCourse_status().equals("active")) {
            holder.publish.setText("Published");
            holder.publish.setTextColor(holder.publish.getContext().getResources().getColor(R.color.textcolor_white));
            holder.publish.setBackgroundColor(holder.publish.getContext().getResources().getColor(R.color.green));
            holder.publish.setEnabled(false);
        } else {
            // Every attribute is restored because a recycled holder may have last shown a
            // published course. newDrawable gives this view its own background from the captured
            // state, and a null state clears the background.
            holder.publish.setText(holder.publishText);
            holder.publish.setTextColor(holder.publishTextColors);
            holder.publish.setBackground(holder.publishBackground != null ? holder.publishBackground.newDrawable() : null);
            holder.publish.setEnabled(holder.publishEnabled);
        }
        // New listeners are created on each bind so they capture this row's current course.
        holder.menu.setOnClickListener(new CourseMenuListener(this, holder, model));
        holder.share.setOnClickListener(new ShareCourseListener(this, model));
        holder.preview.setOnClickListener(new CoursePreviewClickListener(this, model));
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final TextView tutorName;
        public final TextView name;
        public final TextView price;
        public final TextView originalPrice;
        public final TextView discount;
        public final ImageView thumbnail;
        public final TextView menu;

        public final TextView desc, publish, preview;
        public final ImageView share;

        /**
         * These defaults are read from the publish view right after inflation, before any bind
         * changes it, so they reflect the layout's own look.
         */
        private final CharSequence publishText;
        private final ColorStateList publishTextColors;
        private final Drawable.ConstantState publishBackground;
        private final boolean publishEnabled;

        public CourseViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.iv_profile);
            thumbnail = view.findViewById(R.id.iv_course_image);
            name = view.findViewById(R.id.tv_course_name);
            tutorName = view.findViewById(R.id.tv_course_by);
            desc = view.findViewById(R.id.tv_desc);

            originalPrice = view.findViewById(R.id.price1);
            price = view.findViewById(R.id.price2);
            discount = view.findViewById(R.id.tv_discount);
            menu = view.findViewById(R.id.menu);
            ImageView tick = view.findViewById(R.id.iv_tick);

            preview = view.findViewById(R.id.preview_course);
            publish = view.findViewById(R.id.publish_course);
            publishText = publish.getText();
            publishTextColors = publish.getTextColors();
            Drawable background = publish.getBackground();
            // A view without a background stores null here, and the bind then sets no background.
            publishBackground = background != null ? background.getConstantState() : null;
            publishEnabled = publish.isEnabled();
            CardView cardView = view.findViewById(R.id.cv_card);
            share = view.findViewById(R.id.iv_share);
        }
    }

}
