/*
 * Binds recommended courses into cards with title, description, author, author avatar, thumbnail
 * and a premium tag, and wires five tap targets. The avatar and the author text open the tutor
 * profile, the thumbnail and the row open course details, and the menu area shares the course.
 * Each listener gets this adapter so it can start activities through the stored context. Each
 * image step either loads an image or clears the view, so a recycled holder never keeps another
 * course's pictures.
 */
package app.learning.adapter;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import util.ViewUtils;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class RecommendedCourseAdapter extends RecyclerView.Adapter {

    /**
     * The activity passed in, used both for Glide requests and, through the listeners, for
     * starting activities.
     */
    public final Context context;
    public final List<RecommendedCourseItem> items;

    public RecommendedCourseAdapter(AppCompatActivity context, ArrayList<RecommendedCourseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_recommended, parent, false);

        return new RecommendedCourseViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendedCourseViewHolder receiveHolder = (RecommendedCourseViewHolder) holder;
        final RecommendedCourseItem item = items.get(position);





        receiveHolder.courseTitle.setText(String.valueOf(item.getCourse_name()));
        String course_desc = item.getCourse_desc();
        receiveHolder.courseDesc.setText(course_desc);

        String course_by;
        if (item.getCompany_name().equals("")) {
            // Unlike the other course adapters, no "Course By" prefix is added; an empty company
            // name falls back to the person's name.
            course_by = item.getName();
        } else {
            course_by =item.getCompany_name();
        }
        receiveHolder.courseBy.setText(course_by);
        // The premium tag is loaded only for the mode "Recommended". Other modes clear
        // tickImage.
        if (item.getCourse_mode().equals("Recommended"))
            com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.ic_premium_tag)
                    .into(receiveHolder.tickImage);
        else
            com.bumptech.glide.Glide.with(context).clear(receiveHolder.tickImage);
        // Both an empty string and the literal text "null" count as no avatar and show the round
        // placeholder icon.
        if (item.getProfile().equals("") || item.getProfile().equals("null")) {
            com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.ic_round_icon)
                    .into(receiveHolder.profileImage);
        } else {

            com.bumptech.glide.Glide.with(context)
                    .load(item.getProfile())
                    .into(receiveHolder.profileImage);

        }

        if (item.getCourse_thumbnail().equals("")) {
            // The placeholder is dimmed to 50 of 255, and a real thumbnail sets 255 again so a
            // recycled holder doesn't stay dimmed.
            receiveHolder.courseImage.setAlpha(50);
            com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.ic_round_icon)
                    .into(receiveHolder.courseImage);
        } else {
            receiveHolder.courseImage.setAlpha(255);
            com.bumptech.glide.Glide.with(context)
                    .load(item.getCourse_thumbnail())
                    .into(receiveHolder.courseImage);
        }
        // All five listeners are created on each bind, so every tap target refers to the item at
        // this position rather than the one a recycled row showed before.
        TutorImageClickListener tutorImageClickListener = new TutorImageClickListener(this, item);
        receiveHolder.profileImage.setOnClickListener(tutorImageClickListener);

        TutorNameClickListener tutorNameClickListener = new TutorNameClickListener(this, item);
        receiveHolder.courseBy.setOnClickListener(tutorNameClickListener);

        CourseImageClickListener courseImageClickListener = new CourseImageClickListener(this, item);
        receiveHolder.courseImage.setOnClickListener(courseImageClickListener);

        // The row and the thumbnail open the same detail screen with the same extras.
        CourseClickListener2 courseClickListener = new CourseClickListener2(this, item);
        receiveHolder.itemLayout.setOnClickListener(courseClickListener);

        // The menu area shares the course instead of opening it.
        ShareCourseClickListener shareCourseClickListener = new ShareCourseClickListener(this, item);
        receiveHolder.menuLayout.setOnClickListener(shareCourseClickListener);
    }

    /**
     * Holds the row's eight views, looked up once per inflated row; profileImage is a
     * CircleImageView, so avatars are drawn round.
     */
    public final class RecommendedCourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView courseImage;
        public final ImageView tickImage;
        public final TextView courseTitle;
        public final TextView courseDesc;
        public final TextView courseBy;
        public final RelativeLayout itemLayout;
        public final RelativeLayout menuLayout;
        public final CircleImageView profileImage;
        public RecommendedCourseViewHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_image);
            tickImage = itemView.findViewById(R.id.iv_tick);
            courseTitle = itemView.findViewById(R.id.course_title);
            courseDesc = itemView.findViewById(R.id.course_desc);
            courseBy = itemView.findViewById(R.id.tv_course_by);
            menuLayout = itemView.findViewById(R.id.menu);
            profileImage = itemView.findViewById(R.id.iv_profile);
            itemLayout = itemView.findViewById(R.id.rv_layout);
        }


    }
}
