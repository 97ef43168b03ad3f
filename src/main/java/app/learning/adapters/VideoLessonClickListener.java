/*
 * Click handler for a course chapter row. It starts VideoLesson with the chapter's id under the
 * "chapter_id" key, using the adapter's context, which is the VideoChapter activity, and passes no
 * other data.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.VideoLesson;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoListData;

public final class VideoLessonClickListener implements View.OnClickListener {
   public final MyCourseDemoVideoListData chapter;
   public final VideoChapterAdapter adapter;

   public VideoLessonClickListener(VideoChapterAdapter adapter, MyCourseDemoVideoListData chapter) {
      this.adapter = adapter;
      this.chapter = chapter;
   }

   @Override
   public void onClick(View view) {
      Intent intent;
      intent = new Intent(this.adapter.context, VideoLesson.class);
      intent.putExtra("chapter_id", this.chapter.getId());
      this.adapter.context.startActivity(intent);
   }
}
