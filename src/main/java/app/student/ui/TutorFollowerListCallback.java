package app.student.ui;

import android.view.View;

import app.learning.adapters.FollowerAdapter;
import com.zalririx.vcec.activities.learning.Student.TutorFollowerList;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelListItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tutor follower list callback
 * Handles follower data binding and adapter setup
 */
public final class TutorFollowerListCallback implements Callback<TutorFollowingModelList> {
    public final TutorFollowerList followerListActivity;

    public TutorFollowerListCallback(TutorFollowerList activity) {
        this.followerListActivity = activity;
    }

    @Override
    public void onResponse(Call<TutorFollowingModelList> call, Response<TutorFollowingModelList> response) {
        // The progress bar hides on any response. The list and the empty-state view change
        // only when success is "1".
        // Hide loading state
        followerListActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // Get follower list
                List<TutorFollowingModelListItem> followerList = response.body().getData();
                
                // Clear existing data and update with new follower list
                followerListActivity.items.clear();
                // Replaces the previous followers rather than appending to them.
                followerListActivity.items.addAll(followerList);
                
                // A new adapter is built on each response. noDataLayout is visible exactly when a
                // successful response has no followers.
                if (followerListActivity.items != null && followerListActivity.items.size() > 0) {
                    // Setup follower adapter
                    FollowerAdapter followerAdapter = new FollowerAdapter(followerListActivity, followerListActivity.items);
                    followerListActivity.followerView.setAdapter(followerAdapter);
                    followerListActivity.noDataLayout.setVisibility(View.GONE);
                } else {
                    // No followers, show empty state
                    followerListActivity.followerView.setAdapter(null);
                    followerListActivity.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Failures hide the progress bar.
     */
    @Override
    public void onFailure(Call<TutorFollowingModelList> call, Throwable t) {
        followerListActivity.progressBar.setVisibility(View.GONE);
    }
}
