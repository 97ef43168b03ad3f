/*
 * Second step of the tutor profile chain; it is enqueued by the profile callback. On a 2xx
 * response it starts the total course views request, replaces section.followerItems with the
 * body's data and shows the first entry's follower total. Other statuses and failures hide the
 * shared progress bar without requesting course views, which ends the chain there.
 */
package app.learning.callbacks;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.TutorProfileSection;
import app.api.ApiClient;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorDashboardOverviewCallback implements Callback<TutorDashboardOverviewModel> {

    public final TutorProfileSection section;

    public TutorDashboardOverviewCallback(TutorProfileSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(Call<TutorDashboardOverviewModel> call, Response<TutorDashboardOverviewModel> response) {
        // Only the HTTP status is checked; no success flag is read.
        if (response.isSuccessful()) {

            section.progressBar.setVisibility(View.VISIBLE);
            // Chains to the course views callback, which in turn requests the course stats.
            ApiClient.getApiService().getTutorTotalCourseViews(section.tutorId).enqueue(new TutorDashboardCourseViewsCallback(section));

            // Hidden right after enqueueing, because the views request runs in the background.
            section.progressBar.setVisibility(View.GONE);
            List<TutorDashboardOverviewModelList> overviewItems = response.body().getData();

            // Cleared first, so a repeated response (after a follow) shows the new follower total.
            section.followerItems.clear();
            section.followerItems.addAll(overviewItems);


            if (section.followerItems != null && section.followerItems.size() > 0) {
                // The total is set as text directly; unlike the course views count, there is no
                // fallback for an empty value.
                section.followersView.setText(section.followerItems.get(0).getTotal_followers());
            }
        } else {
            // Non-2xx status hides the bar but shows no message, and the views and stats requests
            // are never made.
            section.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<TutorDashboardOverviewModel> call, Throwable t) {
        section.progressBar.setVisibility(View.GONE);
        // The message is shown on the application context. The chain also stops here.
        Toast.makeText(section.getApplicationContext(), "Unable to load followers", Toast.LENGTH_SHORT).show();
    }
}
