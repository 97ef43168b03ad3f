package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Handler;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks if an entry was added successfully and prompts to add video content
 */
public final class AddChapterCallback implements Callback<TutorAddVideoCourseChapterModel> {
    public final SubmitChapterListener submitListener;

    public AddChapterCallback(SubmitChapterListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public final void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
        // Reloading and prompting require the HTTP call to succeed, success to equal "1" ignoring
        // case, and data to equal "1" exactly. Any other reply is dropped without notice; a
        // failure shows a short message.
        if (response.isSuccessful())
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equals("1")) {
                    submitListener.clickListener.activity.loadChapters();
                    final Handler handler = new Handler();
                    // The prompt waits one second after the reload request is queued. The reload
                    // itself is not waited for.
                    handler.postDelayed(
                            new ShowDemoPromptRunnable(this),
                            1000);
                }
            }
    }

    @Override
    public final void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {
        Toast.makeText(submitListener.clickListener.activity, "Could not add the chapter. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
