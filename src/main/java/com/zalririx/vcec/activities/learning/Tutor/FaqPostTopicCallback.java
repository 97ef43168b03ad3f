/*
 * Handles the server's reply to an add-FAQ request. When the HTTP reply is successful and its data
 * is "1", it reloads the activity's FAQ list and runs FaqDemoPromptRunnable 750 ms later. An
 * unsuccessful HTTP status does nothing, and a network or conversion failure shows a toast.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Handler;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailFaqModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FaqPostTopicCallback implements Callback<TutorAddCourseDetailFaqModel> {
    public final FaqAddTopicSubmitListener submitListener;

    public FaqPostTopicCallback(FaqAddTopicSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(Call<TutorAddCourseDetailFaqModel> call, Response<TutorAddCourseDetailFaqModel> response) {
        if (response.isSuccessful()) {
            String s = response.body().getData();
            // Only the exact reply "1" counts as success. Other replies change nothing on
            // screen; a failure shows a short message.
            if (s.equals("1")) {
                submitListener.clickListener.faq.loadTopics();
                // The no-argument Handler uses the looper of the thread running this callback. The
                // reload starts before the delay, so the list refreshes while the prompt waits.
                new Handler().postDelayed(new FaqDemoPromptRunnable(FaqPostTopicCallback.this), 750);
            }
        }
    }

    @Override
    public void onFailure(Call<TutorAddCourseDetailFaqModel> call, Throwable t) {
        Toast.makeText(submitListener.clickListener.faq, "Could not add the FAQ. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
