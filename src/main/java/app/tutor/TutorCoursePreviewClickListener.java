/*
 * Opens the course preview screen when a course row is clicked. Each course field it needs travels
 * as an intent extra, read from the row's course data at click time, and the screen is started
 * from the owning adapter's context.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

public final class TutorCoursePreviewClickListener implements View.OnClickListener {
    public final TutorCourseAdapter owner;
    public final TutorCourseData courseData;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.context, CoursePreview.class);
        // These extra keys must match the ones the preview screen reads. Renaming a key here alone
        // leaves that value missing on the other side.
        intent.putExtra("tutor_id", this.courseData.getTtableid());
        intent.putExtra("course_id", this.courseData.getId());
        intent.putExtra("course_name", this.courseData.getCourse_name());
        intent.putExtra("course_price", this.courseData.getCourse_price());
        intent.putExtra("course_discount", this.courseData.getCourse_discount());
        intent.putExtra("course_final_amount", this.courseData.getCourse_final_amount());
        intent.putExtra("course_desc", this.courseData.getCourse_desc());
        intent.putExtra("course_thumbnail", this.courseData.getCourse_thumbnail());
        intent.putExtra("course_certification", this.courseData.getCourse_certification());
        intent.putExtra("course_month", this.courseData.getCourse_month());
        intent.putExtra("course_hours", this.courseData.getCourse_hours());
        intent.putExtra("course_chapter", this.courseData.getCourse_chapter());
        intent.putExtra("course_video", this.courseData.getCourse_video());
        intent.putExtra("course_selling_for", this.courseData.getCourse_selling_for());
        intent.putExtra("course_listing_type", this.courseData.getCourse_listing_type());
        intent.putExtra("product_link", this.courseData.getProduct_link());
        // The status text is a fixed draft message; it does not come from the course data.
        intent.putExtra("status", "Your course currently in draft");
        this.owner.context.startActivity(intent);
    }

    public TutorCoursePreviewClickListener(TutorCourseAdapter owner, TutorCourseData courseData) {
        this.owner = owner;
        this.courseData = courseData;
    }

}
