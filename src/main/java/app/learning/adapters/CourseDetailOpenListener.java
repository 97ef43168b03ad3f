/*
 * Click handler bound to a course row's exam text. It starts the VideoChapter activity with the
 * course's tutor id, course id and name as extras, exactly as CourseOpenListener does for the
 * whole row.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.VideoChapter;
import com.zalririx.vcec.model.Learning.Student.StudentMyCoursesData;

public final class CourseDetailOpenListener implements View.OnClickListener {
   public final StudentMyCoursesData course;
   public final CourseAdapter adapter;

   public CourseDetailOpenListener(CourseAdapter adapter, StudentMyCoursesData course) {
      this.adapter = adapter;
      this.course = course;
   }

   @Override
   public void onClick(View view) {
      Intent intent;
      intent = new Intent(this.adapter.context, VideoChapter.class);
      intent.putExtra("tutor_id", this.course.getTtableid());
      intent.putExtra("course_id", this.course.getCtableid());
      intent.putExtra("course_name", this.course.getCourse_name());
      // Starts the activity through the adapter's context, which is the hosting activity.
      this.adapter.context.startActivity(intent);
   }
}
