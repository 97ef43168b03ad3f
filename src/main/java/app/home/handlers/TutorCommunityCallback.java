/*
 * Refills the main activity's tutor community list from a reply and binds a fresh tutor card
 * adapter to the community view. Only a successful HTTP reply whose success field equals "1",
 * ignoring case, is used; failures are ignored and the view keeps its last content.
 */
package app.home.handlers;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.TutorCommunityModel;
import com.zalririx.vcec.model.TutorCommunityModelList;

import java.util.List;

import adapters.TutorCardAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorCommunityCallback implements Callback<TutorCommunityModel> {
    public final MainActivity activity;

    public TutorCommunityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<TutorCommunityModel> call, Response<TutorCommunityModel> response) {
        // A reply with success "0" or an unsuccessful status leaves the earlier cards in place.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<TutorCommunityModelList> itemList = response.body().getData();
            // Clearing first means a repeated response replaces the list instead of appending to
            // it. An empty result sets an adapter over the empty list.
            this.activity.tutorCommunityItems.clear();
            this.activity.tutorCommunityItems.addAll(itemList);
            if (this.activity.tutorCommunityItems != null) {
                this.activity.communityList.setAdapter(new TutorCardAdapter(this.activity, this.activity.tutorCommunityItems));
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorCommunityModel> call, Throwable t) {
    }
}
