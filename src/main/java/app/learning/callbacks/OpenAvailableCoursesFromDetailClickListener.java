/*
 * Click listener that opens AvailableCourses from a CourseDetail screen. The held activity is both
 * the Intent's context and the starter. No extras are added, so the course list opens with no
 * course or filter passed in.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.activities.learning.CourseDetail;

public final class OpenAvailableCoursesFromDetailClickListener implements View.OnClickListener {

    public final CourseDetail courseDetail;

    public OpenAvailableCoursesFromDetailClickListener(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public final void onClick(View v) {
        courseDetail.startActivity(new Intent(courseDetail, AvailableCourses.class));
    }
}
