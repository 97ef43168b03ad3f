/*
 * Opens CourseDetail for one featured course by copying seventeen of the course's fields into
 * intent extras and starting the screen from the adapter's context, the activity the adapter was
 * built with. The keys are the same set as in the new-added and popular course listeners, so a key
 * renamed or added here has to change in each of them to keep the detail screen's input uniform.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

public final class FeaturedCourseClickListener implements View.OnClickListener {
    public final FeaturedCourseAdapter adapter;
    public final FeaturedCourseItem course;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        intent.putExtra("tutor_id", course.getTtableid());
        intent.putExtra("course_id", course.getId());
        intent.putExtra("course_name", course.getCourse_name());
        intent.putExtra("course_price", course.getCourse_price());
        intent.putExtra("course_discount", course.getCourse_discount());
        intent.putExtra("course_final_amount", course.getCourse_final_amount());
        intent.putExtra("course_desc", course.getCourse_desc());
        intent.putExtra("course_thumbnail", course.getCourse_thumbnail());

        // Certification and mode are put in the reverse order from the sibling listeners; extras
        // are looked up by key, so the order makes no difference.
        intent.putExtra("course_certification", course.getCourse_certification());
        intent.putExtra("course_mode", course.getCourse_mode());
        intent.putExtra("course_month", course.getCourse_month());
        intent.putExtra("course_hours", course.getCourse_hours());
        intent.putExtra("course_chapter", course.getCourse_chapter());
        intent.putExtra("course_video", course.getCourse_video());
        intent.putExtra("course_selling_for", course.getCourse_selling_for());
        intent.putExtra("course_listing_type", course.getCourse_listing_type());
        intent.putExtra("product_link", course.getProduct_link());
        adapter.context.startActivity(intent);
    }

    public FeaturedCourseClickListener(FeaturedCourseAdapter adapter, FeaturedCourseItem course) {
        this.adapter = adapter;
        this.course = course;
    }
}
