/*
 * Publishes one course on the server when its publish button is tapped, then opens
 * TutorCoursePublished once the server answers with data "1". The request carries the course id
 * and two fixed values, so every course is sent with the same settings.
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

public final class PublishClickListener implements View.OnClickListener {
    public PublishClickListener(TutorCourseAdapter adapter, TutorCourseData data) {
        this.adapter = adapter;
        this.course = data;
    }

    public final TutorCourseAdapter adapter;
    public final TutorCourseData course;


    @Override
    public final void onClick(View view) {

        // Retrofit runs this callback later on the main thread, so the adapter's context is still
        // needed here for both the intent and the toast.
        ApiClient.getService().publishTutorCourse(course.getId(), "Free", "182").enqueue(new Callback<TutorCoursePublishModel>() {
            @Override
            public final void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
                if (response.isSuccessful()) {
                    // Only data "1" opens the next screen. Other values and HTTP errors leave the
                    // user on the list with no message; network failures show a short message.
                    if (response.body().getData().equals("1")) {
                        Intent intent = new Intent(adapter.context, TutorCoursePublished.class);
                        // The listing type extra is always the fixed text "Course".
                        intent.putExtra("course_listing_type", "Course");
                        adapter.context.startActivity(intent);
                    }
                }
            }

            @Override
            public final void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {
                Toast.makeText(adapter.context, "Could not publish the course. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
