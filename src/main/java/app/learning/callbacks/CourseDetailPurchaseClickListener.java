/*
 * Handles a purchase tap on CourseDetail. A student who is not logged in (studentId null) is sent
 * to StudentLogin. For a logged-in student, a final amount of exactly "0" triggers purchaseCourse
 * directly. Any other amount opens StudentPromo, which receives the course id and final amount as
 * extras.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.StudentPromo;

public final class CourseDetailPurchaseClickListener implements View.OnClickListener {

    public final CourseDetail courseDetail;

    public CourseDetailPurchaseClickListener(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public final void onClick(View view) {
        Intent intentCheckout = null;
        if (courseDetail.studentId != null) {
            // This compares text, not numbers, so only "0" skips StudentPromo. A null amount here
            // would throw.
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
        // Starts either StudentPromo or StudentLogin; the free path has returned already.
        courseDetail.startActivity(intentCheckout);
    }

}
