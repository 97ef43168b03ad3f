/*
 * Handles the reply to a course publish request sent from the gateway selection screen. The
 * progress bar is hidden whatever the outcome. When the reply is successful and its data field is
 * exactly "1", the TutorCoursePublished screen opens; a network failure shows a short toast
 * instead.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Tutor.GatewaySelection;
import com.zalririx.vcec.activities.learning.Tutor.TutorCoursePublished;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePublishModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoursePublishedCallback implements Callback<TutorCoursePublishModel> {
    public final GatewaySelection owner;

    public CoursePublishedCallback(GatewaySelection gatewaySelection) {
        this.owner = gatewaySelection;
    }

    @Override
    public final void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
        GatewaySelection gatewaySelection = this.owner;
        gatewaySelection.progressBar.setVisibility(View.GONE);
        // Only the data field is checked here, and the comparison is case-sensitive. A successful
        // reply with any other value just hides the progress bar.
        if (response.isSuccessful() && response.body().getData().equals("1")) {
            // The course_listing_type extra this screen received is passed on unchanged, so the
            // next screen gets the same value, or null if none was given.
            gatewaySelection.startActivity(new Intent(gatewaySelection, TutorCoursePublished.class)
                    .putExtra("course_listing_type", gatewaySelection.getIntent().getStringExtra("course_listing_type")));
        }
    }

    @Override
    public final void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {
        GatewaySelection gatewaySelection = this.owner;
        gatewaySelection.progressBar.setVisibility(View.GONE);
        Toast.makeText(gatewaySelection, "Could not publish the course. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
