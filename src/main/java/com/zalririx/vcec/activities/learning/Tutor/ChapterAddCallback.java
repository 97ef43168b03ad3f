package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Handler;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Callback for handling the response after adding a chapter. This class processes the server response. */
public final class ChapterAddCallback implements Callback<TutorAddVideoCourseChapterModel> {
    public final ChapterSubmitListener submitListener;

    // Constructor for receiving the parent submit listener
    public ChapterAddCallback(ChapterSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public final void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
        // Both success and data must equal "1", ignoring case; any other value skips the reload
        // and the prompt.
        if (response.isSuccessful()) {
            // Check if the response indicates success and successful data
            if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                // Reload the list of chapters after successful addition
                submitListener.addListener.chapter.loadChapters();

                // Created inside the response callback, which Retrofit delivers on the main thread
                // on Android, so it posts to the main looper.
                final Handler handler = new Handler();
                final Runnable executeAfterDelay = new ChapterPublishPrompt(this); // Prompt the user after a delay
                // The prompt runs 1000 ms later, after the reload request has been started.
                handler.postDelayed(executeAfterDelay, 1000); // Delayed execution
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {
        Toast.makeText(submitListener.addListener.chapter, "Could not add the chapter. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
