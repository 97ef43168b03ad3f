/*
 * Lists a course's video lessons as cards showing lesson number, name and duration. Each bind
 * gives the card body a VideoItemClickListener and the menu icon a VideoMenuClickListener, both
 * built from this adapter, the position and the lesson. The card whose position equals
 * selectedPosition is drawn black with white text, and every other card white with black text.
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

import java.util.List;

import app.setup.ResultCallback;
import util.ViewUtils;

public final class VideoListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<TutorVideoModelListItem> videos;
    /**
     * Stored with the adapter, which hands itself to the item click listener.
     */
    public final ResultCallback listener;

    public VideoListAdapter(Context context, List<TutorVideoModelListItem> videos, ResultCallback listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    /**
     * -1 means no card is highlighted, because no bound position is negative. It is public, and
     * rows take a new value only when they are bound again.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        final TutorVideoModelListItem videoItem = this.videos.get(position);

        // For a duration of "10:00" the label reads "Duration - 10:00".
        holder.duration.setText("Duration - " + videoItem.getDuration());
        holder.position.setText(videoItem.getLesson_no());
        holder.lessonName.setText(videoItem.getLesson_name());

        // The position passed here is the one at bind time, so it changes only after the row is
        // bound again.
        holder.container.setOnClickListener(new VideoItemClickListener(this, position, videoItem));


        // Both branches set every color, so a recycled card never keeps the highlight of the row
        // it showed before.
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
        // Set OnClickListener on menu icon
        holder.menuIcon.setOnClickListener(new VideoMenuClickListener(this, holder, videoItem,position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Looks up the card, the clickable container and the text views once, so binding only sets
     * values.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView duration;
        public final TextView position;
        public final TextView lessonName;
        public final TextView menuIcon;
        public final RelativeLayout container;
        public final CardView card;

        public VideoViewHolder(View itemView) {
            super(itemView);
            duration = itemView.findViewById(R.id.tv_duration);
            position = itemView.findViewById(R.id.tv_position);
            lessonName = itemView.findViewById(R.id.tv_lesson_name);
            TextView lessonNo = itemView.findViewById(R.id.tv_lesson_no);
            menuIcon = itemView.findViewById(R.id.iv_menu);
            card = itemView.findViewById(R.id.cv_card);

            container=itemView.findViewById(R.id.rv_layout);

        }
    }

}
