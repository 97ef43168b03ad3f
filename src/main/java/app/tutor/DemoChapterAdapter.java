/*
 * Binds demo-chapter rows into a RecyclerView, showing each chapter's name and number. Each row
 * gets two click listeners: one for the chapter's edit/delete menu and one that opens the
 * demo-video screen. The adapter keeps the list it was given by reference, so removals made by
 * ChapterMenuListener act on this same list.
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
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateDemoChapter;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import java.util.ArrayList;
import java.util.List;

public final class DemoChapterAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_tutor_video_chapter, parent, false);
        return new DemoChapterViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so the holder arrives as the base type and is cast to the one
        // holder type onCreateViewHolder creates.
        DemoChapterViewHolder viewHolder = (DemoChapterViewHolder) holder;
        TutorCourseChapterModelList chapter = chapters.get(position);
        // String.valueOf turns a null name or number into the text "null" rather than failing.
        String title = String.valueOf(chapter.getChapter_name());
        viewHolder.titleView.setText(title);
        String chapterNo = String.valueOf(chapter.getChapter_no());
        viewHolder.positionView.setText(chapterNo);

        // New listeners are built on every bind so they capture this row's current chapter and
        // position; a recycled holder thereby drops the listeners of the row it showed before.
        ChapterMenuListener chapterMenuListener = new ChapterMenuListener(this, viewHolder, chapter, position);
        viewHolder.menuView.setOnClickListener(chapterMenuListener);

        OpenDemoVideoListener openDemoVideoListener = new OpenDemoVideoListener(this, chapter);
        viewHolder.layout.setOnClickListener(openDemoVideoListener);
    }

    @Override
    public final int getItemCount() {
        return chapters.size();
    }
    /**
     * The raw ArrayList is stored as the typed list without copying, so its elements are checked
     * as chapter models only when read in onBindViewHolder.
     */
    public DemoChapterAdapter(TutorCreateDemoChapter context, ArrayList chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    public final Context context;
    public final List<TutorCourseChapterModelList> chapters;

    public final class DemoChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView menuView;
        public final TextView positionView;
        public final RelativeLayout layout;

        public DemoChapterViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.menuView = itemView.findViewById(R.id.tv_menu);
            this.positionView = itemView.findViewById(R.id.tv_position);
            this.layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
