/*
 * Reports on courseDetail.rootLayout the outcome of adding the course to the student's cart. A
 * successful reply whose data equals "1" shows a confirmation and logs an Add_to_Cart analytics
 * event with the course name. Any other data on a successful reply is treated as already in the
 * cart. A failed call shows a retry message.
 */
package app.learning.callbacks;

import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.Student.StudentAddWishlist;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the add-to-cart reply for CourseDetail; failures show a message.
 */
public final class WishlistAddCallback implements Callback<StudentAddWishlist> {

    public final CourseDetail courseDetail;

    public WishlistAddCallback(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public void onResponse(Call<StudentAddWishlist> call, Response<StudentAddWishlist> response) {
        // A non-2xx reply shows no message at all; onFailure covers only calls that did not
        // complete.
        if (response.isSuccessful()) {
            // The outcome is carried in getData(), not a success flag, and only the exact text "1"
            // counts as newly added.
            if ((response.body()).getData().equals("1")) {
                Snackbar.make(courseDetail.rootLayout, "Course added to your cart", Snackbar.LENGTH_LONG).show();
                Bundle bundle = new Bundle();
                bundle.putString("Add_to_Cart", courseDetail.courseName);
                // The event and its single parameter share the name Add_to_Cart, and the value is
                // courseName.
                courseDetail.firebaseAnalytics.logEvent("Add_to_Cart", bundle);
            } else {
                Snackbar.make(courseDetail.rootLayout, "Course already added to your cart", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<StudentAddWishlist> call, Throwable t) {
        Snackbar.make(courseDetail.rootLayout, "Could not add course to your cart, please try again", Snackbar.LENGTH_LONG).show();
    }

}
