/*
 * Binds video-chapter rows into a RecyclerView with the same row layout as the demo-chapter list,
 * showing each chapter's name and number. Each row gets a ChapterMenuClickListener on its menu
 * view and an OpenVideoListener on the row itself. Both are built again on every bind with that
 * row's chapter and position.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateVideoChapter;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import java.util.ArrayList;
import java.util.List;

public final class VideoChapterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<TutorCourseChapterModelList> chapters;

    /**
     * The context must be a TutorCreateVideoChapter, which OpenVideoListener uses to start the
     * video screen; the raw list is stored without copying.
     */
    public VideoChapterAdapter(TutorCreateVideoChapter context, ArrayList chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_tutor_video_chapter, parent, false);
        return new VideoChapterViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the adapter is raw-typed; onCreateViewHolder only ever
        // creates VideoChapterViewHolder.
        VideoChapterViewHolder viewHolder = (VideoChapterViewHolder) holder;
        TutorCourseChapterModelList chapter = chapters.get(position);
        // String.valueOf shows a null name or number as "null" instead of failing.
        String title = String.valueOf(chapter.getChapter_name());
        viewHolder.titleView.setText(title);
        String chapterNo = String.valueOf(chapter.getChapter_no());
        viewHolder.positionView.setText(chapterNo);

        ChapterMenuClickListener chapterMenuClickListener = new ChapterMenuClickListener(this, viewHolder, chapter, position);
        viewHolder.menuView.setOnClickListener(chapterMenuClickListener);

        OpenVideoListener openVideoListener = new OpenVideoListener(this, chapter);
        viewHolder.layout.setOnClickListener(openVideoListener);
    }



    @Override
    public final int getItemCount() {
        return chapters.size();
    }

    public final class VideoChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView menuView;
        public final TextView positionView;
        public final RelativeLayout layout;


        /**
         * The four views are looked up once per holder, so binding only sets text and listeners.
         */
        public VideoChapterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            menuView = itemView.findViewById(R.id.tv_menu);
            positionView = itemView.findViewById(R.id.tv_position);
            layout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
