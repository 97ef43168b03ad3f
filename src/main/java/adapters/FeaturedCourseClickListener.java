/*
 * Opens the CourseDetail screen for one course when its row is tapped. It holds the adapter only
 * to reach the adapter's context. It copies the course's fields into the Intent as string-keyed
 * extras and starts the activity from that context. The detail screen must read the same keys to
 * get the values back.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

public final class FeaturedCourseClickListener implements View.OnClickListener {


    public final FeaturedCourseAdapter adapter;
    public final FeaturedCourseItem course;

    public FeaturedCourseClickListener(FeaturedCourseAdapter adap, FeaturedCourseItem course) {
        this.adapter = adap;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // The tutor_id extra is taken from the course's ttableid value.
        intent.putExtra("tutor_id", course.getTtableid());
        intent.putExtra("course_id", course.getId());
        intent.putExtra("course_name", course.getCourse_name());
        intent.putExtra("course_price", course.getCourse_price());
        intent.putExtra("course_discount", course.getCourse_discount());
        intent.putExtra("course_final_amount", course.getCourse_final_amount());
        intent.putExtra("course_desc", course.getCourse_desc());
        intent.putExtra("course_thumbnail", course.getCourse_thumbnail());
        intent.putExtra("course_certification", course.getCourse_certification());
        intent.putExtra("course_mode", course.getCourse_mode());
        intent.putExtra("course_month", course.getCourse_month());
        intent.putExtra("course_hours", course.getCourse_hours());
        intent.putExtra("course_chapter", course.getCourse_chapter());
        intent.putExtra("course_video", course.getCourse_video());
        intent.putExtra("course_selling_for", course.getCourse_selling_for());
        intent.putExtra("course_listing_type", course.getCourse_listing_type());
        intent.putExtra("product_link", course.getProduct_link());
        // Every extra is read from the course object at click time, so the detail screen receives
        // whatever that object holds when tapped.
        adapter.context.startActivity(intent);
    }
}
