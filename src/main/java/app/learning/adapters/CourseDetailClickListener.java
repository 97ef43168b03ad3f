/*
 * Opens the course detail screen for one wishlist row. The wishlist adapter binds one instance per
 * row. A tap copies that row's course fields into the Intent as extras and starts the screen from
 * the adapter's context, which the adapter's constructor takes as the wishlist activity.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistData;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final WishlistAdapter adapter;
    public final StudentWishlistData data;

    @Override
    public final void onClick(View view) {
        // Because the context is an activity, startActivity needs no new-task flag here.
        Intent intent = new Intent(this.adapter.context, CourseDetail.class);
        // The tutor id extra is filled from getTtableid. Each value is read from the row's data
        // when the row is tapped, not when it is bound.
        intent.putExtra("tutor_id", data.getTtableid());
        intent.putExtra("course_id", data.getCourse_id());
        intent.putExtra("course_name", data.getCourse_name());
        intent.putExtra("course_price", data.getCourse_price());
        intent.putExtra("course_discount", data.getCourse_discount());
        intent.putExtra("course_final_amount", data.getCourse_final_amount());
        intent.putExtra("course_desc", data.getCourse_desc());
        intent.putExtra("course_thumbnail", data.getCourse_thumbnail());
        intent.putExtra("course_mode", data.getCourse_mode());
        intent.putExtra("course_certification", data.getCourse_certification());
        intent.putExtra("course_month", data.getCourse_month());
        intent.putExtra("course_hours", data.getCourse_hours());
        intent.putExtra("course_chapter", data.getCourse_chapter());
        intent.putExtra("course_video", data.getCourse_video());
        intent.putExtra("course_selling_for", data.getCourse_selling_for());
        intent.putExtra("course_listing_type", data.getCourse_listing_type());
        intent.putExtra("product_link", data.getProduct_link());
        this.adapter.context.startActivity(intent);
    }

    public CourseDetailClickListener(WishlistAdapter adapter, StudentWishlistData data) {
        this.adapter = adapter;
        this.data = data;
    }
}
