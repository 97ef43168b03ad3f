/*
 * Routes a checkout tap on a CourseDetail screen by login state and price. A null studentId sends
 * the user to StudentLogin. A logged-in user whose courseFinalAmount is exactly "0" buys at once
 * through purchaseCourse. Any other amount opens StudentPromo with course_id and
 * course_final_amount as extras.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.StudentPromo;

public final class CourseDetailCheckoutClickListener implements View.OnClickListener {

    public final CourseDetail courseDetail;

    public CourseDetailCheckoutClickListener(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public final void onClick(View v) {
        Intent intentCheckout = null;
        if (courseDetail.studentId != null) {
            // This is a plain string match, so "0.00" goes to StudentPromo. courseFinalAmount must
            // be non-null once studentId is set.
            if (courseDetail.courseFinalAmount.equals("0")) {
                courseDetail.purchaseCourse();
                return;
            } else {
                intentCheckout = new Intent(courseDetail, StudentPromo.class);
                intentCheckout.putExtra("course_id", courseDetail.courseId);
                intentCheckout.putExtra("course_final_amount", courseDetail.courseFinalAmount);
            }
        } else {
            intentCheckout = new Intent(courseDetail, StudentLogin.class);
        }
        // Reached only on the two branches that built an Intent; the free-course branch has
        // already returned.
        courseDetail.startActivity(intentCheckout);
    }

}
