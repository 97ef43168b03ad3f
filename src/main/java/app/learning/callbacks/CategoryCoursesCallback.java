/*
 * Retrofit callback that fills a sub-category screen's course list from a featured-course
 * response, writing straight into the screen's public fields. It hides the progress bar, replaces
 * the contents of the shared courses list, and then does one of two things. It installs a new
 * adapter and hides the help and no-course layouts, or it shows those layouts when the server flag
 * is not "1", when no items come back, or when the call fails. A non-2xx HTTP response only hides
 * the progress bar.
 */
package app.learning.callbacks;

import android.view.View;

import app.learning.adapter.FeaturedModeCourseAdapter;

import com.zalririx.vcec.activities.learning.CoursesFromSubCategory;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCoursesCallback implements Callback<FeaturedCourse> {

    public final CoursesFromSubCategory category;

    public CategoryCoursesCallback(CoursesFromSubCategory category) {
        this.category = category;
    }


    @Override
    public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
        // The spinner is hidden before any check, so it stops on every outcome of a completed
        // call.
        category.progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){

            if(response.body().getSuccess().equalsIgnoreCase("1")){
                List<FeaturedCourseItem> list = response.body().getData();
                // Clearing and refilling keeps the screen's own list object, so the adapter built
                // below receives the same list the screen holds.
                category.courses.clear();
                category.courses.addAll(list);
                if (category.courses != null) {
                    if(category.courses.size()> 0){
                        FeaturedModeCourseAdapter adapter = new FeaturedModeCourseAdapter(category,category.courses);
                        category.coursesList.setAdapter(adapter);
                        category.helpLayout.setVisibility(View.GONE);
                        category.noCourseLayout.setVisibility(View.GONE);
                    }else{
                        // With zero items the old adapter is detached, so stale rows do not remain
                        // behind the empty-state layouts.
                        category.coursesList.setAdapter(null);
                        category.helpLayout.setVisibility(View.VISIBLE);
                        category.noCourseLayout.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                category.helpLayout.setVisibility(View.VISIBLE);
                category.noCourseLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Call<FeaturedCourse> call, Throwable t) {
        category.progressBar.setVisibility(View.GONE);
        category.helpLayout.setVisibility(View.VISIBLE);
        category.noCourseLayout.setVisibility(View.VISIBLE);
    }
}
