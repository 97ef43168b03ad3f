/*
 * RecyclerView adapter that lists demo chapters for the DemoVideoListing activity, one row per
 * MyCourseDemoVideoListData. Rows use the shared student chapter layout and show the chapter name
 * and number. Tapping a row opens DemoVideoLesson through DemoChapterClickListener. The adapter
 * matches VideoChapterAdapter except for the lesson screen it opens.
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
import com.zalririx.vcec.activities.learning.Student.DemoVideoListing;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoListData;

import java.util.ArrayList;
import java.util.List;

public final class DemoChapterAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List chapters;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DemoChapterAdapter.DemoChapterViewHolder viewHolder = (DemoChapterAdapter.DemoChapterViewHolder)holder;
      MyCourseDemoVideoListData chapter = (MyCourseDemoVideoListData)this.chapters.get(position);
      // String.valueOf shows a null chapter name as "null" instead of throwing.
      String text = String.valueOf(chapter.getChapter_name());
      viewHolder.titleText.setText(text);
      // Converting through String.valueOf keeps a numeric chapter number from being taken as a
      // string resource id by setText.
      text = String.valueOf(chapter.getChapter_no());
      viewHolder.positionText.setText(text);
      // A new listener on each bind ties the click to the chapter this row currently shows.
      DemoChapterClickListener clickListener = new DemoChapterClickListener(this, chapter);
      viewHolder.layout.setOnClickListener(clickListener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // This is the same row layout VideoChapterAdapter uses, so both holders look up the same
      // three view ids.
      View view = ViewUtils.inflate(parent, R.layout.layout_student_course_chapter, parent, false);
      return new DemoChapterAdapter.DemoChapterViewHolder(view);
   }

   public DemoChapterAdapter(DemoVideoListing activity, ArrayList chapters) {
      this.context = activity;
      this.chapters = chapters;
   }

   @Override
   public int getItemCount() {
      return this.chapters.size();
   }

   public final class DemoChapterViewHolder extends RecyclerView.ViewHolder {
      public final TextView positionText;
      public final RelativeLayout layout;
      public final TextView titleText;

      public DemoChapterViewHolder(View view) {
         super(view);
         this.titleText = (TextView)view.findViewById(R.id.tv_title);
         this.positionText = (TextView)view.findViewById(R.id.tv_position);
         this.layout = (RelativeLayout)view.findViewById(R.id.rv_layout);
      }
   }
}
