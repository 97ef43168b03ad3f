/*
 * Shows tutor-community cards on LearningActivity. It needs a reply that is HTTP-successful with a
 * success flag of "1". Then pendingList is cleared and refilled from the body's data, and a fresh
 * TutorCardAdapter over pendingList is bound to communityList. Any other reply, and any network
 * failure, leaves the list and its adapter untouched.
 */
package app.learning.callbacks;

import com.zalririx.vcec.activities.learning.LearningActivity;
import adapters.TutorCardAdapter;
import com.zalririx.vcec.model.TutorCommunityModel;
import com.zalririx.vcec.model.TutorCommunityModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorCommunityCallback implements Callback<TutorCommunityModel> {

    public final LearningActivity learningActivity;

    public TutorCommunityCallback(LearningActivity learningActivity) {
        this.learningActivity = learningActivity;
    }

    /**
     * Failures are ignored silently; the cards from the last good reply stay on screen.
     */
    @Override
    public final void onFailure(Call<TutorCommunityModel> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<TutorCommunityModel> call, Response<TutorCommunityModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorCommunityModelList> tutorCommunityModelList = response.body().getData();
                // Refilled in place rather than replaced, so the activity's field keeps pointing
                // at the data the new adapter shows.
                learningActivity.pendingList.clear();
                learningActivity.pendingList.addAll(tutorCommunityModelList);
                // Empty list: an adapter over the empty list is set and nothing is hidden, so the
                // earlier rows go.
                if (learningActivity.pendingList != null) {
                    TutorCardAdapter tutorCardAdapter = new TutorCardAdapter(learningActivity, learningActivity.pendingList);
                    learningActivity.communityList.setAdapter(tutorCardAdapter);
                }
            }
        }

    }
}
