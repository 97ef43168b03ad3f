package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistData;

/**
 * Opens CourseDetail for a wishlist row, copying the course fields into intent extras at click
 * time.
 */
public final class CourseDetailClickListener implements View.OnClickListener {
    public final WishlistAdapter adapter;
    public final StudentWishlistData data;

    @Override
    public final void onClick(View view) {
        // The extra keys are the only link to CourseDetail, so renaming a key here alone stops
        // that value from arriving.
        Intent intent = new Intent(this.adapter.context, CourseDetail.class);
        StudentWishlistData wishlistData = this.data;
        // "tutor_id" carries getTtableid(), not a field named after the tutor.
        intent.putExtra("tutor_id", wishlistData.getTtableid());
        intent.putExtra("course_id", wishlistData.getCourse_id());
        intent.putExtra("course_name", wishlistData.getCourse_name());
        intent.putExtra("course_price", wishlistData.getCourse_price());
        intent.putExtra("course_discount", wishlistData.getCourse_discount());
        intent.putExtra("course_final_amount", wishlistData.getCourse_final_amount());
        intent.putExtra("course_desc", wishlistData.getCourse_desc());
        intent.putExtra("course_thumbnail", wishlistData.getCourse_thumbnail());
        intent.putExtra("course_mode", wishlistData.getCourse_mode());
        intent.putExtra("course_certification", wishlistData.getCourse_certification());
        intent.putExtra("course_month", wishlistData.getCourse_month());
        intent.putExtra("course_hours", wishlistData.getCourse_hours());
        intent.putExtra("course_chapter", wishlistData.getCourse_chapter());
        intent.putExtra("course_video", wishlistData.getCourse_video());
        intent.putExtra("course_selling_for", wishlistData.getCourse_selling_for());
        intent.putExtra("course_listing_type", wishlistData.getCourse_listing_type());
        intent.putExtra("product_link", wishlistData.getProduct_link());
        this.adapter.context.startActivity(intent);
    }

    public CourseDetailClickListener(WishlistAdapter adapter, StudentWishlistData data) {
        this.adapter = adapter;
        this.data = data;
    }
}
