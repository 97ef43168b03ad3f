/*
 * Click handler for a demo chapter row. It builds an intent for DemoVideoLesson that carries only
 * the chapter's id under the "chapter_id" key, and starts that intent from the adapter's context,
 * which is the DemoVideoListing activity.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.DemoVideoLesson;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoListData;

public final class DemoChapterClickListener implements View.OnClickListener {
   public final MyCourseDemoVideoListData chapter;
   public final DemoChapterAdapter adapter;

   public DemoChapterClickListener(DemoChapterAdapter adapter, MyCourseDemoVideoListData chapter) {
      this.adapter = adapter;
      this.chapter = chapter;
   }

   @Override
   public void onClick(View view) {
      Intent intent;
      intent = new Intent(this.adapter.context, DemoVideoLesson.class);
      intent.putExtra("chapter_id", this.chapter.getId());
      this.adapter.context.startActivity(intent);
   }
}
