/*
 * Sets the follower total on the tutor dashboard. Every HTTP reply hides the progress bar. A
 * successful reply replaces followerList with the returned rows. When there is at least one row,
 * the first row's total_followers is shown, or "0" when that value is null or empty.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorFollowerCountCallback implements Callback<TutorDashboardOverviewModel> {
    public final TutorDashboard dashboard;

    public TutorFollowerCountCallback(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onResponse(Call<TutorDashboardOverviewModel> call, Response<TutorDashboardOverviewModel> response) {
        dashboard.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorDashboardOverviewModelList> tutorDashboardOverviewModelLists = response.body().getData();
            dashboard.followerList.clear();
            dashboard.followerList.addAll(tutorDashboardOverviewModelLists);
            if (dashboard.followerList != null && dashboard.followerList.size() > 0) {
                // Only the first row is read. For example, a first row with total_followers ""
                // shows "0", and one with "12" shows "12". An empty list leaves the text
                // unchanged.
                String totalFollowers = dashboard.followerList.get(0).getTotal_followers();
                if (totalFollowers != null && !totalFollowers.equalsIgnoreCase("")) {
                    dashboard.followersText.setText(totalFollowers);
                } else {
                    dashboard.followersText.setText("0");
                }

            }
        }
    }



    @Override
    public final void onFailure(Call<TutorDashboardOverviewModel> call, Throwable t) {
        // A failure leaves followersText showing its previous value.
        dashboard.progressBar.setVisibility(View.GONE);
    }
}
