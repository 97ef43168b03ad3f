/*
 * RecyclerView adapter that lists a course's chapters for the VideoChapter activity, one row per
 * MyCourseDemoVideoListData. Each bind writes the chapter name and number into the shared chapter
 * row layout. It also attaches a VideoLessonClickListener that opens VideoLesson for that chapter.
 * The adapter matches DemoChapterAdapter apart from the screen it opens.
 */
package app.learning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.VideoChapter;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoListData;

import java.util.ArrayList;
import java.util.List;

public final class VideoChapterAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List chapters;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VideoChapterAdapter.VideoChapterViewHolder viewHolder = (VideoChapterAdapter.VideoChapterViewHolder)holder;
      MyCourseDemoVideoListData chapter = (MyCourseDemoVideoListData)this.chapters.get(position);
      // String.valueOf shows a null chapter name as the text "null" instead of throwing.
      String text = String.valueOf(chapter.getChapter_name());
      viewHolder.titleText.setText(text);
      // Converting through String.valueOf keeps a numeric chapter number from being read as a
      // resource id by setText.
      text = String.valueOf(chapter.getChapter_no());
      viewHolder.positionText.setText(text);
      // A fresh listener on each bind ties the click to this row's chapter, even after the holder
      // is recycled.
      VideoLessonClickListener clickListener = new VideoLessonClickListener(this, chapter);
      viewHolder.layout.setOnClickListener(clickListener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewUtils.inflate(parent, R.layout.layout_student_course_chapter, parent, false);
      return new VideoChapterAdapter.VideoChapterViewHolder(view);
   }

   public VideoChapterAdapter(VideoChapter activity, ArrayList chapters) {
      this.context = activity;
      this.chapters = chapters;
   }

   @Override
   public int getItemCount() {
      return this.chapters.size();
   }

   /**
    * Finds the title, number and row views once per inflated row, using the same ids as
    * DemoChapterAdapter's holder.
    */
   public final class VideoChapterViewHolder extends RecyclerView.ViewHolder {
      public final TextView positionText;
      public final RelativeLayout layout;
      public final TextView titleText;

      public VideoChapterViewHolder(View view) {
         super(view);
         this.titleText = (TextView)view.findViewById(R.id.tv_title);
         this.positionText = (TextView)view.findViewById(R.id.tv_position);
         this.layout = (RelativeLayout)view.findViewById(R.id.rv_layout);
      }
   }
}
