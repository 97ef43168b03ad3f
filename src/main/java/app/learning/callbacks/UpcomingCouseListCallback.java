package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.UpcomingCouses;
import app.learning.adapter.UpcomingCouseListAdapter;
import com.zalririx.vcec.model.Learning.UpcomingCourse;
import com.zalririx.vcec.model.Learning.UpcomingCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the full upcoming-courses screen, replacing upcomingCouses.courses on each successful
 * response.
 */
public final class UpcomingCouseListCallback implements Callback<UpcomingCourse> {

    public final UpcomingCouses upcomingCouses;

    public UpcomingCouseListCallback(UpcomingCouses upcomingCouses) {
        this.upcomingCouses = upcomingCouses;
    }

    @Override
    public void onResponse(Call<UpcomingCourse> call, Response<UpcomingCourse> response) {
        if (response.isSuccessful()) {

            // Any 2xx response hides the progress bar before the flag is checked, so it also
            // disappears when the flag is not "1".
            upcomingCouses.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<UpcomingCourseItem> res = response.body().getData();

                upcomingCouses.courses.clear();
                upcomingCouses.courses.addAll(res);


                // An empty result sets no new adapter and hides nothing.
                if (upcomingCouses.courses != null && upcomingCouses.courses.size() > 0) {
                    UpcomingCouseListAdapter pca = new UpcomingCouseListAdapter(upcomingCouses, upcomingCouses.courses);
                    upcomingCouses.courseList.setAdapter(pca);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<UpcomingCourse> call, Throwable t) {

    }
}
