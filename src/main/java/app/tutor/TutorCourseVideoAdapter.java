/*
 * Shows a course's video lessons, each row with a lesson number, a name and a duration, and marks
 * one row as selected. selectedPosition holds the index of the marked row. TutorVideoClickListener
 * sets it on a tap, refreshes every row and reports the choice to the ResultCallback given at
 * construction. Each bind colours its row by comparing its own position with selectedPosition, so
 * the highlight follows that single field.
 */
package app.tutor;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.setup.ResultCallback;
import util.ViewUtils;

import java.util.List;

public final class TutorCourseVideoAdapter extends RecyclerView.Adapter<TutorCourseVideoAdapter.TutorCourseVideoViewHolder> {
    public final List<TutorVideoModelListItem> videos;
    /**
     * Starts at -1, which matches no row because positions begin at 0. No row is highlighted until
     * the first tap.
     */
    public int selectedPosition;
    /**
     * Receives each selection from the click listener: the tapped position and that lesson's video
     * link.
     */
    public final ResultCallback listener;

    @Override
    public void onBindViewHolder(TutorCourseVideoViewHolder holder, int position) {
        TutorVideoModelListItem videoModelListItem = this.videos.get(position);
        // The menu control is hidden on every bind, so no row in this list shows it.
        holder.menuView.setVisibility(View.GONE);
        // A duration of "12:30", for example, appears as "Duration - 12:30".
        String duration = "Duration - " + videoModelListItem.getDuration();
        holder.durationView.setText(duration);
        holder.lessonNoView.setText(videoModelListItem.getLesson_no());
         holder.lessonNameView.setText(videoModelListItem.getLesson_name());

            // The position is captured at bind time, and the click listener writes it into
            // selectedPosition.
            View.OnClickListener listener = new TutorVideoClickListener(this, position, videoModelListItem);
            holder.containerLayout.setOnClickListener(listener);
            // Both branches set the card colour, the lesson-number background and both text
            // colours. A recycled row therefore does not keep the look of the row it showed
            // before.
            if (this.selectedPosition == position) {
                holder.cardView.setCardBackgroundColor(Color.parseColor("#000000"));
                holder.lessonNoView.setBackgroundResource(R.drawable.rounded_shape);
                holder.lessonNameView.setTextColor(Color.parseColor("#ffffff"));
                holder.durationView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // Unselected rows use the card and text colours swapped from the selected row's.
                holder.cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.lessonNoView.setBackgroundResource(R.drawable.rounded_shape);
                holder.lessonNameView.setTextColor(Color.parseColor("#000000"));
                holder.durationView.setTextColor(Color.parseColor("#000000"));
            }
    }

    @Override
    public TutorCourseVideoAdapter.TutorCourseVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course_video, parent, false);
        return new TutorCourseVideoAdapter.TutorCourseVideoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * The list is kept by reference, and the callback is stored for the click listener to call.
     */
    public TutorCourseVideoAdapter(List videos, ResultCallback listener) {
        super();
        this.videos = videos;
        this.selectedPosition = -1;
        this.listener = listener;
    }


    /**
     * Looks up the row's views once per created row, so binding only has to set values on them.
     */
    public final class TutorCourseVideoViewHolder extends RecyclerView.ViewHolder {

        public final TextView durationView;


        public final TextView lessonNoView;
        public final TextView lessonNameView;
        public final TextView menuView;
        public final RelativeLayout containerLayout;
        public final CardView cardView;


        public TutorCourseVideoViewHolder(View itemView) {
            super(itemView);
            this.durationView = (TextView)itemView.findViewById(R.id.tv_duration);
            this.lessonNoView = (TextView)itemView.findViewById(R.id.tv_position);
            this.lessonNameView = (TextView)itemView.findViewById(R.id.tv_lesson_name);
            TextView lessonNoText = (TextView)itemView.findViewById(R.id.tv_lesson_no);
            this.menuView = (TextView)itemView.findViewById(R.id.iv_menu);
            this.cardView = (CardView)itemView.findViewById(R.id.cv_card);
            this.containerLayout = (RelativeLayout)itemView.findViewById(R.id.rv_layout);
        }

    }

}
