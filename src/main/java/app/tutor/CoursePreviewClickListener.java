/*
 * Opens the course preview screen when a course row's preview control is tapped. It copies the
 * course's fields into intent extras, so the preview screen can show them without loading the
 * course again. The adapter's context both builds the intent and starts the activity.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

public final class CoursePreviewClickListener implements View.OnClickListener {
    public final TutorCourseAdapter3 adapter;
    public final TutorCourseData course;

    @Override
    public final void onClick(View view) {
        // Each extra is stored under a fixed key, and the preview screen reads them back by those
        // keys. Renaming a key here breaks that lookup.
        Intent intent = new Intent(adapter.context, CoursePreview.class);
        intent.putExtra("tutor_id", this.course.getTtableid());
        intent.putExtra("course_id", this.course.getId());
        intent.putExtra("course_name", this.course.getCourse_name());
        intent.putExtra("course_price", this.course.getCourse_price());
        intent.putExtra("course_discount", this.course.getCourse_discount());
        intent.putExtra("course_final_amount", this.course.getCourse_final_amount());
        intent.putExtra("course_desc", this.course.getCourse_desc());
        intent.putExtra("course_thumbnail", this.course.getCourse_thumbnail());
        intent.putExtra("course_certification", this.course.getCourse_certification());
        intent.putExtra("course_month", this.course.getCourse_month());
        intent.putExtra("course_hours", this.course.getCourse_hours());
        intent.putExtra("course_chapter", this.course.getCourse_chapter());
        intent.putExtra("course_video", this.course.getCourse_video());
        intent.putExtra("course_selling_for", this.course.getCourse_selling_for());
        intent.putExtra("course_listing_type", this.course.getCourse_listing_type());
        intent.putExtra("product_link", this.course.getProduct_link());
        // The status extra is a fixed text and is not read from the course.
        intent.putExtra("status", "Your course in under review");
        adapter.context.startActivity(intent);
    }

    public CoursePreviewClickListener(TutorCourseAdapter3 adapter, TutorCourseData data) {
        this.adapter = adapter;
        this.course = data;
    }
}
