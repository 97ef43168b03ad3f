/*
 * Opens the course preview screen for one course when its row is clicked. It copies the course
 * fields into Intent extras one by one, then starts the screen from the host adapter's context.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

public final class OpenCoursePreviewListener implements View.OnClickListener {
    public final TutorCourseAdapter2 host;
    public final TutorCourseData course;

    public OpenCoursePreviewListener(TutorCourseAdapter2 host, TutorCourseData course) {
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // The extra keys below form the contract with CoursePreview, which has to read the same
        // key strings. Renaming a key here breaks that lookup.
        Intent intent = new Intent(host.context, CoursePreview.class);
        // The "tutor_id" extra carries the course's table id, the same value the share link uses
        // as its last path segment.
        intent.putExtra("tutor_id", course.getTtableid());
        intent.putExtra("course_id", course.getId());
        intent.putExtra("course_name", course.getCourse_name());
        intent.putExtra("course_price", course.getCourse_price());
        intent.putExtra("course_discount", course.getCourse_discount());
        intent.putExtra("course_final_amount", course.getCourse_final_amount());
        intent.putExtra("course_desc", course.getCourse_desc());
        intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
        intent.putExtra("course_certification", course.getCourse_certification());
        intent.putExtra("course_month", course.getCourse_month());
        intent.putExtra("course_hours", course.getCourse_hours());
        intent.putExtra("course_chapter", course.getCourse_chapter());
        intent.putExtra("course_video", course.getCourse_video());
        intent.putExtra("course_selling_for", course.getCourse_selling_for());
        intent.putExtra("course_listing_type", course.getCourse_listing_type());
        intent.putExtra("product_link", course.getProduct_link());
        // This status text is a fixed string and does not come from the course record.
        intent.putExtra("status", "Your course is Active");
        host.context.startActivity(intent);
    }
}
