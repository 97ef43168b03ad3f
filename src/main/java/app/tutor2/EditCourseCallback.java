/*
 * Reports the outcome of a course-edit request on the edit-course screen. A successful HTTP reply
 * shows a confirmation only when both the success and data fields are "1". Any other successful
 * HTTP reply closes the progress bar without a message. An HTTP error status and a network failure
 * both show the same failure snackbar.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorEditCourse;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditCourseCallback implements Callback<TutorEditCourseModel> {

    public final TutorEditCourse activity;

    public EditCourseCallback(final TutorEditCourse activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<TutorEditCourseModel> call, final Response<TutorEditCourseModel> response) {
        // The progress bar is hidden on every reply; an error status shows a message. The success
        // snackbar shows only when both success and data equal "1", ignoring case.
        if (response.isSuccessful()) {
            activity.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(activity.rootLayout, "Your course successfully edited", Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            // Reached for status codes outside 2xx; the reply body is not read on this path.
            activity.progressBar.setVisibility(View.GONE);
            Snackbar.make(activity.rootLayout, "Could not edit your course", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<TutorEditCourseModel> call, Throwable t) {
        // A network or conversion failure gives the same message as an error status, so the user
        // sees no difference between them.
        activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(activity.rootLayout, "Could not edit your course", Snackbar.LENGTH_LONG).show();
    }
}
