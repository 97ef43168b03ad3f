/*
 * Retrofit callback that fills TutorFollowingList. When the reply carries success "1", it replaces
 * the followers list and switches between the list and emptyLayout. The progress bar is hidden on
 * every reply and on failure.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.TutorFollowingList;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelListItem;

import java.util.List;

import app.tutor.TutorFollowingAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the tutor's following list; a successful reply with no entries shows the empty layout.
 */
public final class TutorFollowingCallback implements Callback<TutorFollowingModelList> {
    public final TutorFollowingList followingList;

    public TutorFollowingCallback(TutorFollowingList activity) {
        this.followingList = activity;
    }

    @Override
    public void onResponse(Call<TutorFollowingModelList> call, Response<TutorFollowingModelList> response) {
        followingList.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorFollowingModelListItem> result = response.body().getData();
                followingList.followers.clear();
                followingList.followers.addAll(result);
                // With at least one follower, a new TutorFollowingAdapter is bound to the shared
                // followers list and the empty layout is hidden.
                if (followingList.followers.size() > 0) {
                    TutorFollowingAdapter adapter = new TutorFollowingAdapter(followingList, followingList.followers);
                    followingList.followList.setAdapter(adapter);
                    followingList.emptyLayout.setVisibility(View.GONE);
                } else {
                    // Removing the adapter drops rows from an earlier load, so a list that is now
                    // empty does not keep showing old followers behind the empty layout.
                    followingList.followList.setAdapter(null);
                    followingList.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only hides the progress bar; the list and the empty layout stay as they were.
     */
    @Override
    public void onFailure(Call<TutorFollowingModelList> call, Throwable t) {
        followingList.progressBar.setVisibility(View.GONE);
    }
}
