package app.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

/**
 * Opens CourseDetail for a featured course, passing all its fields as separate extras.
 */
public final class CourseClickListener implements View.OnClickListener {

    public final FeaturedModeCourseAdapter adapter;
    public final FeaturedCourseItem item;

    public CourseClickListener(FeaturedModeCourseAdapter featuredModeCourseAdapter, FeaturedCourseItem featuredCourseItem) {
        this.adapter = featuredModeCourseAdapter;
        this.item = featuredCourseItem;
    }

    @Override
    public final void onClick(View view) {
        FeaturedModeCourseAdapter featuredModeCourseAdapter = this.adapter;
        Context context = featuredModeCourseAdapter.context;
        Intent intent = new Intent(context, CourseDetail.class);
        FeaturedCourseItem featuredCourseItem = this.item;
        // Any reader of these extras must use the same key strings; tutor_id carries getTtableid
        // and course_id carries getId.
        intent.putExtra("tutor_id", featuredCourseItem.getTtableid());
        intent.putExtra("course_id", featuredCourseItem.getId());
        intent.putExtra("course_name", featuredCourseItem.getCourse_name());
        intent.putExtra("course_price", featuredCourseItem.getCourse_price());
        intent.putExtra("course_discount", featuredCourseItem.getCourse_discount());
        intent.putExtra("course_final_amount", featuredCourseItem.getCourse_final_amount());
        intent.putExtra("course_desc", featuredCourseItem.getCourse_desc());
        intent.putExtra("course_thumbnail", featuredCourseItem.getCourse_thumbnail());
        intent.putExtra("course_mode", featuredCourseItem.getCourse_mode());
        intent.putExtra("course_certification", featuredCourseItem.getCourse_certification());
        intent.putExtra("course_month", featuredCourseItem.getCourse_month());
        intent.putExtra("course_hours", featuredCourseItem.getCourse_hours());
        intent.putExtra("course_chapter", featuredCourseItem.getCourse_chapter());
        intent.putExtra("course_video", featuredCourseItem.getCourse_video());
        intent.putExtra("course_selling_for", featuredCourseItem.getCourse_selling_for());
        intent.putExtra("course_listing_type", featuredCourseItem.getCourse_listing_type());
        intent.putExtra("product_link", featuredCourseItem.getProduct_link());
        // Started from the adapter's context, which is used here as the launching context.
        featuredModeCourseAdapter.context.startActivity(intent);
    }
}
