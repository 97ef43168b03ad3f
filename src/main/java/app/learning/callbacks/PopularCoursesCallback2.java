/*
 * Loads the similar-courses section of CourseDetail. It acts on a reply that is HTTP-successful
 * with a success flag of "1". Such a reply replaces the contents of courseDetail.similarItems and
 * binds a new PopularCourseAdapter to similarList. If the reply carries no items,
 * similarCoursesCard is hidden instead. Failures and other replies change nothing.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import app.learning.adapter.PopularCourseAdapter;
import com.zalririx.vcec.model.Learning.PopularCourse;
import com.zalririx.vcec.model.Learning.PopularCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopularCoursesCallback2 implements Callback<PopularCourse> {
    public final CourseDetail courseDetail;

    public PopularCoursesCallback2(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    /**
     * A failed call is ignored, leaving the card and list as they were.
     */
    @Override
    public final void onFailure(Call<PopularCourse> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<PopularCourse> call, Response<PopularCourse> response) {
        // The && short-circuits, so the body is read only after isSuccessful() holds.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<PopularCourseItem> popularCourseItems = response.body().getData();
            courseDetail.similarItems.clear();
            courseDetail.similarItems.addAll(popularCourseItems);
            if (courseDetail.similarItems != null && courseDetail.similarItems.size() > 0) {
                PopularCourseAdapter popularCourseAdapter = new PopularCourseAdapter(courseDetail, courseDetail.similarItems);
                courseDetail.similarList.setAdapter(popularCourseAdapter);
            } else {
                // Hiding is not undone here: a later non-empty reply rebinds the adapter but
                // leaves the card's visibility as it is.
                courseDetail.similarCoursesCard.setVisibility(View.GONE);
            }
        }
    }

}
