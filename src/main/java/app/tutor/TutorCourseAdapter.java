/*
 * Binds tutor course records to the rows of a RecyclerView. Each row shows prices, an author line
 * and images loaded through Glide, and a set of yes/no string flags on the course drives two
 * further decisions. For row 0 only, a cascade finds the first flag still equal to "no" in a fixed
 * order and shows a GuideDialogBuilder tip anchored to the row's menu text. For every row, the
 * same flags decide whether the publish button is enabled. Course listings check seven flags and
 * Product listings check the first five, and each bind attaches fresh menu, share and preview
 * listeners built from this adapter and the row's course.
 */
package app.tutor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

import de.hdodenhof.circleimageview.CircleImageView;

import guide.GuideDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public final class TutorCourseAdapter extends RecyclerView.Adapter<TutorCourseAdapter.CourseViewHolder> {

    /**
     * Used for Glide requests and guide dialogs. It is passed on to the click listeners through
     * this adapter.
     */
    public final Context context;

    public final List<TutorCourseData> courses;


    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list appear only
     * after the caller notifies the adapter.
     */
    public TutorCourseAdapter(FragmentActivity context, ArrayList<TutorCourseData> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course, parent, false);
        return new CourseViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {

        // Holders are recycled, so every view state set below must be set on each bind. Otherwise
        // a row would keep the state of the course it showed before.
        final TutorCourseData course = courses.get(position);

        String course_name = course.getCourse_name();
        holder.courseNameText.setText(course_name);

        String course_desc = course.getCourse_desc();
        holder.descriptionText.setText(course_desc);

        // The final amount is shown with a rupee sign and no space, for example "₹499".
        String course_final_amount = "₹" + course.getCourse_final_amount();
        holder.priceText.setText(course_final_amount);

        String course_price = "₹" + course.getCourse_price();
        holder.strikePriceText.setText(course_price);

        // A discount of 20 is shown as "20% OFF".
        String course_discount = course.getCourse_discount()+"% OFF";
        holder.discountText.setText(course_discount);

        // Sets the paint flags to strike-through only, so the original price appears crossed out
        // next to the final price.
        holder.strikePriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String courseBy;
        // An empty company name makes the row credit the tutor name instead. For example, company
        // "" and tutor "Asha" give "Course by Asha".
        if (course.getCompany_name().equals("")) {
            courseBy = "Course by " + course.getTutor_name();
        } else {
            courseBy = "Course by " + course.getCompany_name();
        }
        holder.courseByText.setText(courseBy);

        // Both an empty profile and the literal text "null" fall back to the bundled profile
        // drawable.
        if ((course.getProfile().equals("")) || (course.getProfile().equals("null"))) {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_profile)).into(holder.profileImage);
        } else {
            Glide.with(context).load(course.getProfile()).into(holder.profileImage);
        }

        // An empty thumbnail falls back to the bundled round icon.
        if (course.getCourse_thumbnail().equals("")) {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_round_icon)).into(holder.courseImage);
        } else {
            Glide.with(context).load(course.getCourse_thumbnail()).into(holder.courseImage);
        }

        // On the first item, point the tutor at the first section that is still missing
        if (course.getCourse_listing_type().equals("Course")) {

            // The checks run in a fixed order: getCi, getCct, getCfaq, getCdv, getCdcv, getClv,
            // getCcv. Only a value exactly equal to "no" stops the cascade, so any other value,
            // even an empty string, counts as done here. For example, flags "yes", "", "no" skip
            // getCct and show "Add Course Faq's".
            if (!course.getCi().equals("no")) {

                if (!course.getCct().equals("no")) {

                    if (!course.getCfaq().equals("no")) {

                        if (!course.getCdv().equals("no")) {

                            if (!course.getCdcv().equals("no")) {

                                if (!course.getClv().equals("no")) {

                                    if (!course.getCcv().equals("no")) {

                                    } else {
                                        // The position test sits inside each branch, so rows other
                                        // than 0 still walk the cascade but never show a tip.
                                        // Because row 0 is bound again whenever it is redrawn or
                                        // scrolled back into view, the tip can appear more than
                                        // once.
                                        if (position == 0) {
                                            // Each tip is anchored to the row's menu text, which
                                            // is where the missing section is added. It gets a
                                            // title and a dismiss callback that does nothing.
                                            GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                                            pp.gravity = 1;
                                            pp.dismissType = 1;
                                            float density = context.getResources().getDisplayMetrics().density;
                                            pp.setTitle("Add Course Lesson Link");
                                            pp.dismissListener = new NoOpDismissListenerThree();
                                            pp.show();
                                        }
                                    }
                                } else {
                                    if (position == 0) {
                                        GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                                        pp.gravity = 1;
                                        pp.dismissType = 1;
                                        float density = context.getResources().getDisplayMetrics().density;
                                        pp.setTitle("Add Course Lesson Chapter");
                                        pp.dismissListener = new NoOpDismissListenerTwo();
                                        pp.show();
                                    }
                                }
                            } else {
                                if (position == 0) {
                                    GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                                    pp.gravity = 1;
                                    pp.dismissType = 1;
                                    float density = context.getResources().getDisplayMetrics().density;
                                    pp.setTitle("Add Demo Lesson Link");
                                    pp.dismissListener = new NoOpDismissListener();
                                    pp.show();
                                }
                            }
                        } else {
                            if (position == 0) {
                                GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                                pp.gravity = 1;
                                pp.dismissType = 1;
                                float density = context.getResources().getDisplayMetrics().density;
                                pp.setTitle("Add Course Demo Chapter");
                                pp.dismissListener = new TutorAssignmentDismissListener();
                                pp.show();
                            }
                        }
                    } else {
                        if (position == 0) {
                            GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                            pp.gravity = 1;
                            pp.dismissType = 1;
                            float density = context.getResources().getDisplayMetrics().density;
                            pp.setTitle("Add Course Faq's");
                            pp.dismissListener = new TutorIncludeDismissListener();
                            pp.show();
                        }
                    }
                } else {
                    if (position == 0) {
                        GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                        pp.gravity = 1;
                        pp.dismissType = 1;
                        float density = context.getResources().getDisplayMetrics().density;
                        pp.setTitle("Add Course Covering Topics");
                        // Only the two "Covering Topics" tips set empty content text; the others
                        // set a title alone.
                        pp.setContentText("");
                        pp.dismissListener = new TutorCurriculumEditDismissListener();
                        pp.show();
                    }
                }
            } else {
                if (position == 0) {
                    GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                    pp.gravity = 1;
                    pp.dismissType = 1;
                    float density = context.getResources().getDisplayMetrics().density;
                    pp.setTitle("Add Course Include");
                    pp.dismissListener = new DismissListener();
                    pp.show();
                }
            }
        } else if (course.getCourse_listing_type().equals("Product")) {

            // Product listings use the same order but stop after getCdcv. When all five flags are
            // set and none equals "no", no tip is shown.
            if (!course.getCi().equals("no")) {

                if (!course.getCct().equals("no")) {

                    if (!course.getCfaq().equals("no")) {

                        if (!course.getCdv().equals("no")) {

                            if (!course.getCdcv().equals("no")) {

                            } else {
                                if (position == 0) {
                                    GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                                    pp.gravity = 1;
                                    pp.dismissType = 1;
                                    float density = context.getResources().getDisplayMetrics().density;
                                    pp.setTitle("Add Demo Chapter Lesson");
                                    pp.dismissListener = new SheetDismissListener();
                                    pp.show();
                                }
                            }
                        } else {
                            if (position == 0) {
                                GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                                pp.gravity = 1;
                                pp.dismissType = 1;
                                float density = context.getResources().getDisplayMetrics().density;
                                pp.setTitle("Add Course Demo Chapter");
                                pp.dismissListener = new DialogDismissListener();
                                pp.show();
                            }
                        }
                    } else {
                        if (position == 0) {
                            GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                            pp.gravity = 1;
                            pp.dismissType = 1;
                            float density = context.getResources().getDisplayMetrics().density;
                            pp.setTitle("Add Course Faq's");
                            pp.dismissListener = new DismissListener();
                            pp.show();
                        }
                    }
                } else {
                    if (position == 0) {
                        GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                        pp.gravity = 1;
                        pp.dismissType = 1;
                        float density = context.getResources().getDisplayMetrics().density;
                        pp.setTitle("Add Course Covering Topics");
                        pp.setContentText("");
                        pp.dismissListener = new ProductTopicsDismissListener();
                        pp.show();
                    }
                }
            } else {
                if (position == 0) {
                    GuideDialogBuilder pp = new GuideDialogBuilder(context, holder.menuText);
                    pp.gravity = 1;
                    pp.dismissType = 1;
                    float density = context.getResources().getDisplayMetrics().density;
                    pp.setTitle("Add Course Include");
                    pp.dismissListener = new ProductIncludeDismissListener();
                    pp.show();
                }
            }
        }


        if (course.getCourse_listing_type().equals("Course")) {

            // Unlike the tip cascade, publishing needs each flag to equal "yes" exactly. For
            // example, a flag left as "" shows no tip for that step but keeps the button disabled.
            if (course.getCi().equals("yes") && course.getCct().equals("yes") && course.getCfaq().equals("yes") && course.getCdv().equals("yes") && course.getCdcv().equals("yes") && course.getClv().equals("yes") && course.getCcv().equals("yes")) {
                // Enabled state: white "Publish Now" on green, with a click listener that carries
                // this row's course.
                holder.publishText.setText("Publish Now");
                holder.publishText.setTextColor(holder.publishText.getContext().getResources().getColor(R.color.textcolor_white));
                holder.publishText.setBackgroundColor(holder.publishText.getContext().getResources().getColor(R.color.green));
                holder.publishText.setEnabled(true);
                holder.publishText.setOnClickListener(new PublishClickListener(this, course));
            } else {
                // Disabled state: the text and the style captured when the holder was created
                // replace any green styling left from an earlier bind of this recycled view.
                holder.publishText.setText("Publish");
                resetPublishStyle(holder);
                holder.publishText.setEnabled(false);
            }
        } else if (course.getCourse_listing_type().equals("Product")) {

            // Product listings need only the first five flags to be "yes". They get
            // CoursePublishClickListener instead of PublishClickListener.
            if (course.getCi().equals("yes") && course.getCct().equals("yes") && course.getCfaq().equals("yes") && course.getCdv().equals("yes") && course.getCdcv().equals("yes")) {
                holder.publishText.setText("Publish Now");
                holder.publishText.setTextColor(holder.publishText.getContext().getResources().getColor(R.color.textcolor_white));
                holder.publishText.setBackgroundColor(holder.publishText.getContext().getResources().getColor(R.color.green));
                holder.publishText.setEnabled(true);
                holder.publishText.setOnClickListener(new CoursePublishClickListener(this, course));
            } else {
                holder.publishText.setText("Publish");
                resetPublishStyle(holder);
                holder.publishText.setEnabled(false);
            }
        }


        // The listeners are rebuilt on each bind so a recycled row acts on the course it now
        // shows, not the one it showed before.
        holder.menuText.setOnClickListener(new CourseMenuClickListener(this, holder, course));
        holder.shareImage.setOnClickListener(new ShareCourseClickListener(this, course));
        holder.previewText.setOnClickListener(new TutorCoursePreviewClickListener(this, course));
    }

    /**
     * Restores the text colors and background saved in the holder. newDrawable creates a fresh
     * Drawable from the saved constant state, so rows do not share one mutable instance, and a
     * null saved background clears the background.
     */
    private static void resetPublishStyle(CourseViewHolder holder) {
        holder.publishText.setTextColor(holder.publishTextColors);
        holder.publishText.setBackground(holder.publishBackground == null ? null
                : holder.publishBackground.newDrawable(holder.publishText.getResources()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return courses.size();
    }

    /**
     * Caches the row's child views once per inflated layout so binds avoid repeated findViewById
     * calls.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView courseImage;
        public final TextView courseNameText;
        public final CircleImageView profileImage;
        public final TextView courseByText;
        public final TextView descriptionText;
        public final TextView priceText;
        public final TextView strikePriceText;
        public final TextView discountText;
        public final TextView menuText;
        public final TextView previewText;
        public final TextView publishText;
        /**
         * Text colors as inflated from the layout, restored by resetPublishStyle.
         */
        private final ColorStateList publishTextColors;
        /**
         * Constant state of the background as inflated, or null when the layout gives none.
         */
        private final Drawable.ConstantState publishBackground;
        public final ImageView shareImage;

        public CourseViewHolder(View view) {
            super(view);

            profileImage = view.findViewById(R.id.iv_profile);
            courseImage = view.findViewById(R.id.iv_course_image);
            courseNameText = view.findViewById(R.id.tv_course_name);
            courseByText = view.findViewById(R.id.tv_course_by);
            descriptionText = view.findViewById(R.id.tv_desc);
            priceText = view.findViewById(R.id.price1);
            strikePriceText = view.findViewById(R.id.price2);
            discountText = view.findViewById(R.id.tv_discount);
            menuText = view.findViewById(R.id.menu);
            ImageView editImage = view.findViewById(R.id.iv_tick);
            previewText = view.findViewById(R.id.preview_course);
            publishText = view.findViewById(R.id.publish_course);
            // Captured before any bind changes the button, so these hold the layout's default
            // style.
            publishTextColors = publishText.getTextColors();
            Drawable publishDrawable = publishText.getBackground();
            publishBackground = publishDrawable == null ? null : publishDrawable.getConstantState();
            shareImage = view.findViewById(R.id.iv_share);
            CardView cardView = view.findViewById(R.id.cv_card);

        }
    }
}
