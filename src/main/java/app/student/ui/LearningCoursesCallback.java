/*
 * Loads the student's courses into a LearningCourses screen. The reply's data replaces the
 * screen's courses list, and a new CourseAdapter over that list is bound to its recycler view. The
 * progress bar is hidden on both response and failure.
 */
package app.student.ui;

import android.view.View;

import com.zalririx.vcec.activities.learning.Student.LearningCourses;
import com.zalririx.vcec.model.Learning.Student.StudentMyCourses;
import com.zalririx.vcec.model.Learning.Student.StudentMyCoursesData;

import java.util.List;

import app.learning.adapters.CourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LearningCoursesCallback implements Callback<StudentMyCourses> {
    public final LearningCourses learningCourses;

    public LearningCoursesCallback(LearningCourses courses) {
        learningCourses = courses;
    }

    @Override
    public void onResponse(Call<StudentMyCourses> call, Response<StudentMyCourses> response) {
        learningCourses.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // The success field must equal "1", ignoring case; otherwise the courses list and
            // adapter stay as they were.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<StudentMyCoursesData> result = response.body().getData();
                learningCourses.courses.clear();
                learningCourses.courses.addAll(result);
                // A new adapter is built per response, for an empty result too.
                if (learningCourses.courses != null) {
                    CourseAdapter adapter = new CourseAdapter(learningCourses, learningCourses.courses);
                    learningCourses.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<StudentMyCourses> call, Throwable t) {
        // Failure only hides the progress bar and gives the user no message.
        learningCourses.progressBar.setVisibility(View.GONE);
    }
}
