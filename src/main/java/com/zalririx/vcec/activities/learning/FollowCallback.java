/*
 * Handles the server's reply to a follow request from FollowClickListener and reports the outcome
 * in the tutor profile screen. On a new follow it also asks the server for the tutor's follower
 * total. Every view and id it touches belongs to the TutorProfileSection reached through the
 * listener.
 */
package com.zalririx.vcec.activities.learning;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowModel;

import app.api.ApiClient;
import app.learning.callbacks.TutorDashboardOverviewCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowCallback implements Callback<TutorFollowModel> {
    public final FollowClickListener listener;

    public FollowCallback(FollowClickListener followClickListener) {
        this.listener = followClickListener;
    }

    @Override
    public final void onFailure(Call<TutorFollowModel> call, Throwable t) {
        // The progress bar shown by FollowClickListener is hidden on failure as well as on every
        // response.
        listener.section.progressBar.setVisibility(View.GONE);
        Snackbar.make(listener.section.rootLayout, "Unable to follow. Please try again.", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<TutorFollowModel> call, Response<TutorFollowModel> response) {
        listener.section.progressBar.setVisibility(View.GONE);
        // An unsuccessful HTTP status only hides the progress bar and shows no message.
        if (response.isSuccessful()) {
            // A data value of "1" means a new follow; any other value from a successful response
            // is reported as already following.
            if (response.body().getData().equals("1")) {
                Snackbar.make(listener.section.rootLayout, "You started following " + listener.section.tutorNameView.getText().toString(), Snackbar.LENGTH_LONG).show();
                // The bar is shown again for the follower-count request, whose reply goes to
                // TutorDashboardOverviewCallback with the profile screen.
                listener.section.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApi().getTutorTotalFollowers(listener.section.tutorId).enqueue(new TutorDashboardOverviewCallback(listener.section));
                return;
            }
            Snackbar.make(listener.section.rootLayout, "You are already following " + listener.section.tutorNameView.getText().toString(), Snackbar.LENGTH_LONG).show();
        }
    }
}
