/*
 * Publishes one course when its button is tapped by sending an asynchronous publish request with
 * the course id and two fixed string arguments. Only a successful HTTP response whose data field
 * equals "1" opens the published-course screen. Any other response ends without a message, and a
 * network failure shows a short toast.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Tutor.TutorCoursePublished;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePublishModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoursePublishClickListener implements View.OnClickListener {
    public final TutorCourseAdapter adapter;
    public final TutorCourseData course;

    public CoursePublishClickListener(TutorCourseAdapter adapter, TutorCourseData course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // enqueue returns at once; the callback runs later, and on Android Retrofit delivers it on
        // the main thread, so starting an activity or showing a toast there is allowed.
        ApiClient.getService()
                .publishTutorCourse(course.getId(), "Free", "182")
                .enqueue(new Callback<TutorCoursePublishModel>() {
                    @Override
                    public final void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
                        // Both checks must pass; a successful response carrying any other data
                        // value starts nothing and shows no message.
                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                            Intent intent = new Intent(adapter.context, TutorCoursePublished.class);
                            // The listing type extra is always "Product", whatever the course's
                            // own listing type is.
                            intent.putExtra("course_listing_type", "Product");
                            adapter.context.startActivity(intent);
                        }
                    }

                    // Network failures are reported to the user with a short message.
                    @Override
                    public final void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {
                        Toast.makeText(adapter.context, "Could not publish the course. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
