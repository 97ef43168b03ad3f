/*
 * Opens the CourseDetail screen for one featured course when its row is tapped, copying the
 * course's fields into intent extras and starting the activity from the adapter's context. One
 * listener is made per item, so it always carries the course it was built with.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

public final class CourseClickListener implements View.OnClickListener {

    public final FeaturedModeCourseAdapter adapter;
    public final FeaturedCourseItem item;

    public CourseClickListener(FeaturedModeCourseAdapter adapter, FeaturedCourseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A new intent is built on each click, so extras from one course never carry over to the
        // next.
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // Each value travels under a fixed string key; whatever reads this intent has to use the
        // same keys, so renaming one here breaks that lookup.
        intent.putExtra("tutor_id", item.getTtableid());
        intent.putExtra("course_id", item.getId());
        intent.putExtra("course_name", item.getCourse_name());
        intent.putExtra("course_price", item.getCourse_price());
        intent.putExtra("course_discount", item.getCourse_discount());
        intent.putExtra("course_final_amount", item.getCourse_final_amount());
        intent.putExtra("course_desc", item.getCourse_desc());
        intent.putExtra("course_thumbnail", item.getCourse_thumbnail());
        intent.putExtra("course_mode", item.getCourse_mode());
        intent.putExtra("course_certification", item.getCourse_certification());
        intent.putExtra("course_month", item.getCourse_month());
        intent.putExtra("course_hours", item.getCourse_hours());
        intent.putExtra("course_chapter", item.getCourse_chapter());
        intent.putExtra("course_video", item.getCourse_video());
        intent.putExtra("course_selling_for", item.getCourse_selling_for());
        intent.putExtra("course_listing_type", item.getCourse_listing_type());
        intent.putExtra("product_link", item.getProduct_link());
        adapter.context.startActivity(intent);
    }
}
