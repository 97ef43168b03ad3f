/*
 * Handles a tap on one package in TutorPackage's package list. A "Premium" package passes the
 * course id, mode, validity, price and listing type on to GatewaySelection. Any other type
 * publishes the course at once through publishTutorCourse, with TutorPackage's progress bar shown
 * until the reply arrives. adapter.context is cast to TutorPackage at every step, so the adapter
 * must be built with that activity.
 */
package app.tutor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Tutor.GatewaySelection;
import com.zalririx.vcec.activities.learning.Tutor.TutorCoursePublished;
import com.zalririx.vcec.activities.learning.Tutor.TutorPackage;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePackageModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePublishModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClient;

public final class CoursePackageSelectClickListener implements View.OnClickListener {
    public final TutorCoursePackageModelList packageModel;
    public final TutorPackageAdapter adapter;

    public CoursePackageSelectClickListener(TutorPackageAdapter adapter, TutorCoursePackageModelList packageModel) {
        this.adapter = adapter;
        this.packageModel = packageModel;
    }

    @Override
    public final void onClick(View v) {
        // The comparison is case-sensitive, so only the exact text "Premium" takes the gateway
        // path.
        if (packageModel.getType().equals("Premium")) {
            Intent intent4 = new Intent(adapter.context, GatewaySelection.class);
            intent4.putExtra("course_id", ((TutorPackage) adapter.context).courseId);
            intent4.putExtra("mode", packageModel.getMode());
            intent4.putExtra("validity", packageModel.getValidity());
            intent4.putExtra("price", packageModel.getPrice());
            // The listing type is passed on from the Intent that opened TutorPackage.
            intent4.putExtra("course_listing_type", ((TutorPackage) adapter.context).getIntent().getStringExtra("course_listing_type"));
            adapter.context.startActivity(intent4);
        } else {
            ((TutorPackage) adapter.context).progressBar.setVisibility(View.VISIBLE);
            // The course id comes from the activity, while mode and validity come from the chosen
            // package. No price is sent on this path.
            Call<TutorCoursePublishModel> publishTutorCourseCall = ApiClient.getApiService().publishTutorCourse(((TutorPackage) adapter.context).courseId, this.packageModel.getMode(), packageModel.getValidity());
            publishTutorCourseCall.enqueue(new Callback<TutorCoursePublishModel>() {
                @Override
                public void onResponse(Call<TutorCoursePublishModel> call, Response<TutorCoursePublishModel> response) {
                    ((TutorPackage) adapter.context).progressBar.setVisibility(View.GONE);
                    // The progress bar is hidden before the check, so it disappears on any HTTP
                    // reply. Only data "1" opens the published screen.
                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                        Intent intent = new Intent(adapter.context, TutorCoursePublished.class);
                        Activity activity = (TutorPackage) adapter.context;
                        Bundle extras = activity.getIntent().getExtras();
                        // getExtras can be null when TutorPackage was started without extras, and
                        // then the listing type is sent as null.
                        intent.putExtra("course_listing_type", extras != null ? extras.getString("course_listing_type") : null);
                        adapter.context.startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<TutorCoursePublishModel> call, Throwable t) {
                    ((TutorPackage) adapter.context).progressBar.setVisibility(View.GONE);
                    // After a network failure the user stays on the package list and can tap
                    // again.
                    Toast.makeText(adapter.context, "Could not publish the course. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
