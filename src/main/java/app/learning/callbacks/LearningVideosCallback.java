/*
 * Retrofit callback that binds the fetched videos to LearningActivity's videos list through a new
 * VideoListAdapter. An error status, a success flag other than "1", empty data or a failure all
 * leave the list as it was.
 */
package app.learning.callbacks;

import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.SimpleLearningVideo;

import java.util.ArrayList;

import app.learning.adapter.VideoListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the learning home's videos list.
 */
public final class LearningVideosCallback implements Callback<SimpleLearningVideo> {

    public final LearningActivity activity;

    public LearningVideosCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SimpleLearningVideo> call, Response<SimpleLearningVideo> response) {
        // Short-circuit order means the body is read only after HTTP success. Empty data sets no
        // adapter.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().size() > 0) {
            // Copies the reply's data into a new ArrayList, so the adapter's list is separate from
            // the response model.
            activity.videosList.setAdapter(new VideoListAdapter(activity, new ArrayList<>(response.body().getData())));
        }
    }

    /**
     * Failure is silent: no message is shown and earlier content stays.
     */
    @Override
    public void onFailure(Call<SimpleLearningVideo> call, Throwable t) {

    }
}
