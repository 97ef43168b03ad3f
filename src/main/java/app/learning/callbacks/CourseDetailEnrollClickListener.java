/*
 * Handles an enroll tap on CourseDetail the same way as checkout. Without a studentId the user
 * goes to StudentLogin. A logged-in user with a final amount of exactly "0" is enrolled directly
 * by purchaseCourse. Otherwise StudentPromo opens with the course id and final amount as extras.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.StudentPromo;

public final class CourseDetailEnrollClickListener implements View.OnClickListener {

    public final CourseDetail courseDetail;

    public CourseDetailEnrollClickListener(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public final void onClick(View v) {
        Intent intentCheckout = null;
        if (courseDetail.studentId != null) {
            // Exact string test: "0" is free, and "0.0" or "00" are treated as paid. The amount
            // must be non-null here.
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
        // Skipped for free courses, because that branch returns before this line.
        courseDetail.startActivity(intentCheckout);
    }


}
