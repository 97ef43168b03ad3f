/*
 * Retrofit callback for CourseSearchingUsingSearch: a reply with HTTP success and success field
 * '1' refills courseItems in place and sets a new FeaturedModeCourseAdapter; a failure shows a
 * toast.
 */
package app.home.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalririx.vcec.activities.CourseSearchingUsingSearch;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.FeaturedCourseItem;

import java.util.List;

import app.learning.adapter.FeaturedModeCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeaturedCoursesCallback implements Callback<FeaturedCourse> {
    public final CourseSearchingUsingSearch search;

    public FeaturedCoursesCallback(CourseSearchingUsingSearch search) {
        this.search = search;
    }

    @Override
    public void onResponse(@NonNull Call<FeaturedCourse> call, @NonNull Response<FeaturedCourse> response) {

        // The spinner is hidden on any reply, an HTTP success or an HTTP error.
        search.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            // The body is read only after HTTP success; any other success value leaves the list
            // and adapter untouched.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<FeaturedCourseItem> featuredCourseItems = response.body().getData();
                // Clearing before addAll replaces the old items instead of appending.
                search.courseItems.clear();
                search.courseItems.addAll(featuredCourseItems);
                // An empty reply still empties courseItems but sets no new adapter, unlike
                // CourseFaqCallback.
                if (search.courseItems != null && search.courseItems.size() > 0) {
                    search.recyclerView.setAdapter(new FeaturedModeCourseAdapter(search, search.courseItems));
                }
            }
        }

    }

    /**
     * Failures hide the spinner and show a short message.
     */
    @Override
    public void onFailure(@NonNull Call<FeaturedCourse> call, @NonNull Throwable t) {
        search.progressBar.setVisibility(View.GONE);
        Toast.makeText(search, "Unable to load courses", Toast.LENGTH_SHORT).show();

    }
}
