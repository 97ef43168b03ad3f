/*
 * Handles a tap on a featured course card by opening CourseDetail. Every field of the tapped
 * course is copied into the launching Intent as keyed extras. FeaturedCourseAdapter2 creates one
 * instance per bind and lends it its context.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

public final class FeaturedCourseClickListener2 implements View.OnClickListener {
    private final FeaturedCourseAdapter2 adapter;
    private final FeaturedCourseItem course;

    /**
     * Package-private, so only classes in the adapters package, such as FeaturedCourseAdapter2,
     * can create it.
     */
    FeaturedCourseClickListener2(final FeaturedCourseAdapter2 adapter, final FeaturedCourseItem course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(final View v) {
        // An explicit Intent aimed at CourseDetail. Each extra key is the name the receiving
        // screen must look up to read that value, so renaming a key here also means changing the
        // lookup there.
        Intent intent = new Intent(adapter.context, CourseDetail.class);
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
        // Starts from the adapter's context, which is the MainActivity given to the adapter. No
        // new-task flag is needed because the start comes from an activity.
        adapter.context.startActivity(intent);
    }

}
