/*
 * Lists a course's lessons as cards showing the number, name and duration, with at most one row
 * highlighted. The selection lives in selectedPosition: the row click listener sets it and then
 * asks for a full rebind. Each bind paints the row dark when its position matches and light
 * otherwise. Every bind gives row clicks and menu clicks new listeners that carry that row's
 * lesson and position.
 */
package app.tutor;

import android.content.Context;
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

public final class VideoListAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final List<TutorVideoModelListItem> items;
    /**
     * -1 matches no valid position, so until a tap every row is drawn light.
     */
    public int selectedPosition = -1;
    /**
     * Receives the tapped position and video link from the row click listener.
     */
    public final ResultCallback listener;

    public VideoListAdapter2(Context context, List<TutorVideoModelListItem> list, ResultCallback listener) {
        this.context = context;
        items = list;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(ViewUtils.inflate(parent, R.layout.layout_tutor_course_video, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        TutorVideoModelListItem video = items.get(position);
        holder.duration.setText("Duration - " + video.getDuration());
        holder.position.setText(video.getLesson_no());
        holder.lessonName.setText(video.getLesson_name());

        // The listener keeps the position from this bind; a later rebind replaces it with the
        // current one.
        holder.layout.setOnClickListener(new VideoItemClickListener2(this, position, video));

        // Both branches set every colour, so a recycled card never keeps the other state's
        // colours. Example: with selectedPosition 2, row 2 gets a black card and white text, and
        // every other row a white card and black text.
        if (selectedPosition == position) {
            holder.card.setCardBackgroundColor(Color.parseColor("#000000"));
            holder.position.setBackgroundResource(R.drawable.rounded_shape);
            holder.lessonName.setTextColor(Color.parseColor("#ffffff"));
            holder.duration.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
            holder.position.setBackgroundResource(R.drawable.rounded_shape);
            holder.lessonName.setTextColor(Color.parseColor("#000000"));
            holder.duration.setTextColor(Color.parseColor("#000000"));
        }
        holder.menu.setOnClickListener(new VideoMenuClickListener2(this, holder, video, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView duration;
        public final TextView position;
        public final TextView lessonName;
        public final TextView menu;

        public final CardView card;

        public final RelativeLayout layout;

        public VideoViewHolder(View view) {
            super(view);
            duration = view.findViewById(R.id.tv_duration);
            position = view.findViewById(R.id.tv_position);
            lessonName = view.findViewById(R.id.tv_lesson_name);
            TextView lesson_no = view.findViewById(R.id.tv_lesson_no);
            menu = view.findViewById(R.id.iv_menu);
            card = view.findViewById(R.id.cv_card);
            layout = view.findViewById(R.id.rv_layout);
        }
    }
}
