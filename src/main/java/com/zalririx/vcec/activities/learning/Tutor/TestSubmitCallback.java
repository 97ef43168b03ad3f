package com.zalririx.vcec.activities.learning.Tutor;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCreateTestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Callback for handling response from the server. This class processes the response after test submission. */
public final class TestSubmitCallback implements Callback<TutorCreateTestModel> {
    /**
     * Reaches the activity through submitListener.addListener.test.
     */
    public final TestSubmitListener submitListener;

    // Constructor for receiving the parent TestSubmitListener instance
    public TestSubmitCallback(TestSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Progress is hidden for any HTTP response, successful or not; loadTests shows it again while
     * reloading.
     */
    @Override
    public final void onResponse(Call<TutorCreateTestModel> call, Response<TutorCreateTestModel> response) {
        // Hides the progress bar after response
        submitListener.addListener.test.progressBar.setVisibility(View.GONE);

        // If response is successful, reload the test list
        if (response.isSuccessful()) {
            // Reloads only when data is exactly "1", and this comparison is case-sensitive.
            if (response.body().getData().equals("1")) {
                submitListener.addListener.test.loadTests(); // Reloads tests on success
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorCreateTestModel> call, Throwable t) {
        submitListener.addListener.test.progressBar.setVisibility(View.GONE);
        // The question was not added, so the next one takes its number.
        submitListener.addListener.test.no_of_test--;
        Toast.makeText(submitListener.addListener.test, "Could not add the question. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
