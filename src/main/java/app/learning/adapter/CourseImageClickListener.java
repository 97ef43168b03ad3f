/*
 * Opens the course detail screen when a recommended course's thumbnail is tapped, putting the
 * bound item's fields into Intent extras. It sends exactly the same keys and values as
 * CourseClickListener2, which handles taps on the whole row, so the two lists of extras must be
 * edited together to keep both tap targets equivalent. The adapter passed in supplies the context
 * that starts the activity.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;

public final class CourseImageClickListener implements View.OnClickListener {
    public final RecommendedCourseAdapter adapter;
    public final RecommendedCourseItem item;

    public CourseImageClickListener(RecommendedCourseAdapter adapter, RecommendedCourseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CourseDetail.class);
        // The tutor table id goes under "tutor_id", the key the tutor profile listeners also use.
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


        // The activity is launched through the adapter's stored context.
        adapter.context.startActivity(intent);
    }
}
