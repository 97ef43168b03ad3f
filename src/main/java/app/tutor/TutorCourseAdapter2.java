/*
 * Shows a tutor's courses as cards with name, description, prices, discount, author, images and a
 * publish marker, and wires each card's menu, share and preview taps to their own listeners.
 * onCreateViewHolder inflates a card, and CourseViewHolder caches its views and saves the publish
 * view's layout text, colors and background. onBindViewHolder fills the card from the
 * TutorCourseData at that position. When a reused card shows an unpublished course, it uses those
 * saved values to undo the "Published" styling. Images load through Glide with the stored context
 * and fall back to bundled drawables when no address is given.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorCourseAdapter2 extends RecyclerView.Adapter {
   /**
    * Set from the FragmentActivity given to the constructor and used for every Glide load.
    */
   public final Context context;
   public final List<TutorCourseData> courses;

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      final CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
      final TutorCourseData courseItem = this.courses.get(position);

      String nameText = courseItem.getCourse_name();
      courseViewHolder.courseNameView.setText(nameText);
      String descText = courseItem.getCourse_desc();
      // the description fills descView, the final amount price1View and the full price price2View
      String finalAmountText = ViewUtils.setTextAndStartBuilder(courseViewHolder.descView, descText, "₹")
         .append(courseItem.getCourse_final_amount()).toString();
      // With a final amount of 499 and a price of 999, price1View receives "₹499" and price2View
      // receives "₹999".
      String priceText = ViewUtils.setTextAndStartBuilder(courseViewHolder.price1View, finalAmountText, "₹")
         .append(courseItem.getCourse_price()).toString();
      courseViewHolder.price2View.setText(priceText);

      // The discount is a plain number with a suffix, so 20 shows as "20% OFF"; nameText is reused
      // to hold it.
      nameText = courseItem.getCourse_discount() + "% OFF";
      courseViewHolder.discountView.setText(nameText);
      // The full price is shown struck through next to the
      // final amount.
      courseViewHolder.price2View.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      String tutorName;
      // A non-empty company name takes precedence over the tutor's own name; only an empty company
      // name falls back, giving "Course by" followed by the tutor name.
      if (courseItem.getCompany_name().equalsIgnoreCase("")) {
         tutorName = courseItem.getTutor_name();
      } else {
         tutorName = courseItem.getCompany_name();
      }


      courseViewHolder.courseByView.setText("Course by " + tutorName);

      // The profile address is used unless it is empty or the literal text "null"; in either of
      // those cases the bundled ic_profile drawable is shown.
      RequestBuilder request = !courseItem.getProfile().equals("") && !courseItem.getProfile().equals("null")
         ? Glide.with(this.context).load(courseItem.getProfile())
         : Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_profile));
      request.into(courseViewHolder.profileImage);
      // Only an empty thumbnail falls back to ic_round_icon, unlike the profile check above.
      request = !courseItem.getCourse_thumbnail().equals("") ? Glide.with(this.context).load(courseItem.getCourse_thumbnail())
         : Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_round_icon));
      request.into(courseViewHolder.courseImage);

      // Only the exact status "active" restyles the publish view and disables it. Other statuses
      // restore the view's state from the layout.
      if(courseItem.getCourse_status().equals("active")){
         courseViewHolder.publishView.setText("Published");
         courseViewHolder.publishView.setTextColor(courseViewHolder.publishView.getContext().getResources().getColor(R.color.textcolor_white));
         courseViewHolder.publishView.setBackgroundColor(courseViewHolder.publishView.getContext().getResources().getColor(R.color.green));
         // Disabling keeps a published course's publish view from reacting to taps until a later
         // bind re-enables it.
         courseViewHolder.publishView.setEnabled(false);
      } else {
         courseViewHolder.publishView.setText(courseViewHolder.publishText);
         courseViewHolder.publishView.setTextColor(courseViewHolder.publishColors);
         // newDrawable builds a fresh drawable from the saved state, so each card gets its own
         // instance; a layout with no background gets none.
         courseViewHolder.publishView.setBackground(courseViewHolder.publishBackground == null ? null : courseViewHolder.publishBackground.newDrawable());
         courseViewHolder.publishView.setEnabled(true);
      }

      // Listeners are rebuilt on every bind so each one captures the course now shown by this
      // holder, not one from before recycling.
      CourseOptionsClickListener optionsListener = new CourseOptionsClickListener(this, courseViewHolder, courseItem);
      courseViewHolder.menuView.setOnClickListener(optionsListener);

      CourseShareIntentListener shareListener = new CourseShareIntentListener(this, courseItem);
      courseViewHolder.shareButton.setOnClickListener(shareListener);

      OpenCoursePreviewListener previewListener = new OpenCoursePreviewListener(this, courseItem);
      courseViewHolder.previewView.setOnClickListener(previewListener);
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course, parent, false);
      return new CourseViewHolder(itemView);
   }

   @Override
   public final int getItemCount() {
      return this.courses.size();
   }

   /**
    * Keeps the given list as is; getItemCount and onBindViewHolder read it directly.
    */
   public TutorCourseAdapter2(FragmentActivity context, ArrayList courses) {
      this.context = context;
      this.courses = courses;
   }

   public final class CourseViewHolder extends RecyclerView.ViewHolder {
      public final CircleImageView profileImage;
      public final ImageView courseImage;
      public final TextView courseNameView;
      public final TextView courseByView;
      public final TextView descView;
      public final TextView price1View;
      public final TextView price2View;
      public final TextView discountView;
      public final TextView menuView;
      public final TextView previewView;
      public final TextView publishView;
      public final ImageView shareButton;
      private final CharSequence publishText;
      private final ColorStateList publishColors;
      private final Drawable.ConstantState publishBackground;

      public CourseViewHolder(View view) {
         super(view);

         this.profileImage = (CircleImageView)view.findViewById(R.id.iv_profile);
         this.courseImage = (ImageView)view.findViewById(R.id.iv_course_image);
         this.courseNameView = (TextView)view.findViewById(R.id.tv_course_name);
         this.courseByView = (TextView)view.findViewById(R.id.tv_course_by);
         this.descView = (TextView)view.findViewById(R.id.tv_desc);
         this.price1View = (TextView)view.findViewById(R.id.price1);
         this.price2View = (TextView)view.findViewById(R.id.price2);
         this.discountView = (TextView)view.findViewById(R.id.tv_discount);
         this.menuView = (TextView)view.findViewById(R.id.menu);
         ImageView tick = (ImageView)view.findViewById(R.id.iv_tick);
         this.previewView = (TextView)view.findViewById(R.id.preview_course);
         this.publishView = (TextView)view.findViewById(R.id.publish_course);
         // These values are captured right after inflation, before any bind has restyled the view,
         // so they hold the layout's own text, colors and background. getConstantState lets each
         // bind create new drawables from that background.
         this.publishText = this.publishView.getText();
         this.publishColors = this.publishView.getTextColors();
         this.publishBackground = this.publishView.getBackground() == null ? null : this.publishView.getBackground().getConstantState();
         CardView card = (CardView)view.findViewById(R.id.cv_card);
         this.shareButton = (ImageView)view.findViewById(R.id.iv_share);
      }
   }
}
