/*
 * Opens the course detail screen for one recommended course when its row is tapped, copying every
 * course field from the bound item into Intent extras under fixed string keys.
 * RecommendedCourseAdapter creates one instance on each bind and attaches it to the row layout.
 * The adapter's stored context starts the activity. The keys and values are the same ones
 * CourseImageClickListener sends, so the detail screen gets identical data from either tap target.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;

public final class CourseClickListener2 implements View.OnClickListener {
    public final RecommendedCourseAdapter adapter;
    public final RecommendedCourseItem item;

    public CourseClickListener2(RecommendedCourseAdapter adapter, RecommendedCourseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CourseDetail.class);

        // The tutor table id goes under "tutor_id", the same key the tutor profile listeners use.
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


        // Started from the adapter's stored activity context, not from the clicked view's context.
        adapter.context.startActivity(intent);
    }
}
