/*
 * Sends a promo tap on CourseDetail down one of three paths. A logged-out user (null studentId)
 * goes to StudentLogin. A logged-in user with a final amount of "0" buys directly via
 * purchaseCourse. Otherwise StudentPromo opens with course_id and course_final_amount passed as
 * extras.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.StudentPromo;

public final class CourseDetailPromoClickListener implements View.OnClickListener {

    public final CourseDetail courseDetail;

    public CourseDetailPromoClickListener(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public final void onClick(View v) {
        Intent intentCheckout = null;
        if (courseDetail.studentId != null) {
            // Free is matched as the exact text "0" only, and the amount is expected to be
            // non-null for a logged-in student.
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
        // Not reached for a free course, whose branch returns first.
        courseDetail.startActivity(intentCheckout);
    }

}
