/*
 * Retrofit callback that fills the featured-courses screen from the server response. It hides the
 * progress bar, and when the success flag is "1" it replaces the contents of the screen's courses
 * list. It then installs a fresh adapter on featuredList, or only notifies the current adapter
 * when nothing came back.
 */
package app.learning.callbacks;

import android.view.View;

import app.learning.adapter.FeaturedModeCourseAdapter;

import com.zalririx.vcec.activities.learning.FeaturedCourses;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedCoursesCallback2 implements Callback<FeaturedCourse> {

    public final FeaturedCourses courses;

    public FeaturedCoursesCallback2(FeaturedCourses courses) {
        this.courses = courses;
    }


    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        courses.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<FeaturedCourseItem> list = response.body().getData();
                // Contents are replaced in place so the screen keeps one list object across
                // reloads.
                courses.courses.clear();
                courses.courses.addAll(list);
                if (courses.courses != null) {
                    if (courses.courses.size() > 0) {
                        FeaturedModeCourseAdapter adapter = new FeaturedModeCourseAdapter(courses, courses.courses);
                        courses.featuredList.setAdapter(adapter);
                    } else if (courses.featuredList.getAdapter() != null) {
                        courses.featuredList.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {
        // Failure only stops the spinner and leaves the list as it was.
        courses.progressBar.setVisibility(View.GONE);
    }
}
