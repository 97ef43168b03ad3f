/*
 * Lists a tutor's course videos, with each row showing lesson number, lesson name and duration.
 * The row whose position equals selectedPosition is drawn highlighted. Binding attaches a
 * VideoLinkClickListener built from this adapter, the row position and its video. The
 * ResultCallback passed in is kept in a public field and is not called by this class. The list is
 * held by reference, not copied.
 */
package app.learning.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.setup.ResultCallback;
import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import java.util.List;

public final class TutorVideoAdapter extends RecyclerView.Adapter {

    public final List<TutorVideoModelListItem> videos;
    public final ResultCallback listener;
    /**
     * Adapter positions start at 0, so -1 matches no row and nothing is highlighted until this
     * field is set.
     */
    public int selectedPosition = -1;


    public TutorVideoAdapter(List<TutorVideoModelListItem> videos, ResultCallback listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_tutor_course_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        TutorVideoModelListItem item = videos.get(position);

        // The menu view is hidden on every bind, so these rows never show it.
        videoViewHolder.menu.setVisibility(View.GONE);
        // A null duration shows as "Duration - null" through string concatenation.
        videoViewHolder.duration.setText("Duration - " + item.getDuration());
        videoViewHolder.position.setText(item.getLesson_no());
        videoViewHolder.lessonName.setText(item.getLesson_name());

        videoViewHolder.layout.setOnClickListener(new VideoLinkClickListener(this, position, item));


        // Both branches set every styled property because holders are recycled. Without that, a
        // holder last bound as the selected row would keep its black card and white text on an
        // unselected row. The selected row gets a black card with white text, and every other row
        // gets a white card with black text.
        if (selectedPosition == position) {
            videoViewHolder.card.setCardBackgroundColor(Color.parseColor("#000000"));
            videoViewHolder.position.setBackgroundResource(R.drawable.rounded_shape);
            videoViewHolder.lessonName.setTextColor(Color.parseColor("#ffffff"));
            videoViewHolder.duration.setTextColor(Color.parseColor("#ffffff"));
        } else {
            videoViewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
            videoViewHolder.position.setBackgroundResource(R.drawable.rounded_shape);
            videoViewHolder.lessonName.setTextColor(Color.parseColor("#000000"));
            videoViewHolder.duration.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {


        public final TextView duration, position, lessonName, menu;
        public final CardView card;

        public final RelativeLayout layout;

        /**
         * Each child view is looked up once per holder, so binding does not search the view tree
         * again.
         */
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            duration = itemView.findViewById(R.id.tv_duration);
            position = itemView.findViewById(R.id.tv_position);
            lessonName = itemView.findViewById(R.id.tv_lesson_name);
            TextView lessonNo = itemView.findViewById(R.id.tv_lesson_no);
            menu = itemView.findViewById(R.id.iv_menu);
            card = itemView.findViewById(R.id.cv_card);
            layout = itemView.findViewById(R.id.rv_layout);

        }
    }


}
