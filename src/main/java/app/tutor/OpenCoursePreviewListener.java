package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

/**
 * Opens CoursePreview with the course's details passed as intent extras.
 */
public final class OpenCoursePreviewListener implements View.OnClickListener {
    public final TutorCourseAdapter2 host;
    public final TutorCourseData course;

    public OpenCoursePreviewListener(TutorCourseAdapter2 host, TutorCourseData course) {
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        Intent cssppp = new Intent(host.context, CoursePreview.class);
        // "tutor_id" carries getTtableid(), while "course_id" carries getId(). The receiving
        // screen finds each value only under these exact keys.
        cssppp.putExtra("tutor_id", course.getTtableid());
        cssppp.putExtra("course_id", course.getId());
        cssppp.putExtra("course_name", course.getCourse_name());
        cssppp.putExtra("course_price", course.getCourse_price());
        cssppp.putExtra("course_discount", course.getCourse_discount());
        cssppp.putExtra("course_final_amount", course.getCourse_final_amount());
        cssppp.putExtra("course_desc", course.getCourse_desc());
        cssppp.putExtra("course_thumbnail", course.getCourse_thumbnail());
        cssppp.putExtra("course_certification", course.getCourse_certification());
        cssppp.putExtra("course_month", course.getCourse_month());
        cssppp.putExtra("course_hours", course.getCourse_hours());
        cssppp.putExtra("course_chapter", course.getCourse_chapter());
        cssppp.putExtra("course_video", course.getCourse_video());
        cssppp.putExtra("course_selling_for", course.getCourse_selling_for());
        cssppp.putExtra("course_listing_type", course.getCourse_listing_type());
        cssppp.putExtra("product_link", course.getProduct_link());
        // The status is fixed text rather than taken from the course, so the preview always
        // reports the course as active.
        cssppp.putExtra("status", "Your course is Active");
        host.context.startActivity(cssppp);
    }
}
