/*
 * Click handler bound to a whole course row. It starts VideoChapter with the course's tutor id,
 * course id and course name as extras, the same intent that CourseDetailOpenListener builds.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.VideoChapter;
import com.zalririx.vcec.model.Learning.Student.StudentMyCoursesData;

public final class CourseOpenListener implements View.OnClickListener {
   public final StudentMyCoursesData course;
   public final CourseAdapter adapter;

   public CourseOpenListener(CourseAdapter adapter, StudentMyCoursesData course) {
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
      // The ids and name are read from the bound item when the click happens, not when the
      // listener is created.
      this.adapter.context.startActivity(intent);
   }
}
