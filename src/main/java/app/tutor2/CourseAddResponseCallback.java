/*
 * Retrofit callback for the create-course request sent by CourseAddSubmitListener, which shows the
 * progress bar before enqueueing. On a confirmed create it shows a message, then after a short
 * delay returns to the course list and closes the form.
 */
package app.tutor2;

import android.content.Intent;
import android.os.Handler;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the course-create response. Network failures show a message and non-"1" flags do nothing, so the user
 * stays on the form.
 */
public final class CourseAddResponseCallback implements Callback<TutorAddCourseModel> {

    public final TutorCourseAdd activity;

    public CourseAddResponseCallback(TutorCourseAdd tutorCourseAdd) {
        this.activity = tutorCourseAdd;
    }

    @Override
    public void onFailure(Call<TutorAddCourseModel> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(this.activity.layout, "Unable to create course. Please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<TutorAddCourseModel> call, Response<TutorAddCourseModel> response) {
        if (response.isSuccessful()) {
            this.activity.progressBar.setVisibility(View.GONE);
            TutorAddCourseModel body = response.body();
            // Both the success flag and the data must equal "1", ignoring case; any other pair,
            // such as success "1" with data "0", only hides the progress bar.
            if (body.getSuccess().equalsIgnoreCase("1") && body.getData().equalsIgnoreCase("1")) {
                Snackbar.make(this.activity.layout, "Your course successfully created", Snackbar.LENGTH_LONG).show();
                // Delaying 750 ms keeps the form, and the Snackbar shown on its layout, on screen
                // briefly before it closes; the Handler posts to the looper of the calling thread,
                // the main thread for Retrofit callbacks on Android.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, TutorCourseList.class);
                        // An existing TutorCourseList
                        // is reused, and activities above it are closed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        // finish() removes the form, so Back from the course list does not return
                        // to it.
                        activity.finish();
                    }
                }, 750);
            }
        }
    }
}
