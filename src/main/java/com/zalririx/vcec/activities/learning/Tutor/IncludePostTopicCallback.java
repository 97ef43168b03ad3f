/*
 * Handles the server's reply to an add-include request. When the HTTP reply is successful and its
 * data is "1", it reloads the activity's topic list and runs IncludeDemoPromptRunnable 750 ms
 * later. An unsuccessful HTTP status does nothing, and a network or conversion failure shows a
 * toast.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Handler;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IncludePostTopicCallback implements Callback<TutorAddCourseDetailModel> {
    public final IncludeAddTopicSubmitListener submitListener;

    public IncludePostTopicCallback(IncludeAddTopicSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(Call<TutorAddCourseDetailModel> call, Response<TutorAddCourseDetailModel> response) {
        if (response.isSuccessful()) {
            String s = response.body().getData();
            // Only the exact reply "1" counts as success. Other replies change nothing on
            // screen; a failure shows a short message.
            if (s.equals("1")) {
                submitListener.clickListener.include.loadTopics();
                // The no-argument Handler uses the looper of the thread running this callback. The
                // reload is started first, so the list refreshes while the prompt waits.
                new Handler().postDelayed(new IncludeDemoPromptRunnable(IncludePostTopicCallback.this), 750);
            }
        }
    }

    @Override
    public void onFailure(Call<TutorAddCourseDetailModel> call, Throwable t) {
        Toast.makeText(submitListener.clickListener.include, "Could not add the topic. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
