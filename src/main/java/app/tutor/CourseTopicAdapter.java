/*
 * Shows the topics a tutor's course covers as a list of titles, each with a menu icon. Every bind
 * gives the icon a new CourseTopicMenuClickListener that holds this adapter, the holder and the
 * topic. That listener removes deleted topics from the shared topics list through this adapter,
 * and it asks the owning TutorCourseCoveringTopic activity to reload after an edit.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class CourseTopicAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<TutorAddCourseIncludeModelItem> topics;

    /**
     * The context is taken as a TutorCourseCoveringTopic because the menu listener later casts it
     * back to that activity to reload topics.
     */
    public CourseTopicAdapter(TutorCourseCoveringTopic context, ArrayList<TutorAddCourseIncludeModelItem> topics) {
        this.context = context;
        this.topics = topics;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_tutor_course_covering_topic, parent, false);
        return new CourseTopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CourseTopicViewHolder holder = (CourseTopicViewHolder) viewHolder;
        // String.valueOf makes a null title show as the text "null" instead of throwing.
        final TutorAddCourseIncludeModelItem item = topics.get(position);
        holder.title.setText(String.valueOf(item.getTitle()));
        // Set OnClickListener on menu icon
        holder.menuIcon.setOnClickListener(new CourseTopicMenuClickListener(this, holder, item, position));

    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Holds the title view and the menu icon view that anchors the popup menu.
     */
    public final class CourseTopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView menuIcon;

        public CourseTopicViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            menuIcon = itemView.findViewById(R.id.tv_menu);
        }
    }

}
