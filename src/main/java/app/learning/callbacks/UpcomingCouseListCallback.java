package app.learning.callbacks;

import android.view.View;
import android.widget.Toast;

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
        // Any response hides the progress bar before the status and flag are checked, so it also
        // disappears when the flag is not "1".
        upcomingCouses.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<UpcomingCourseItem> res = response.body().getData();

                upcomingCouses.courses.clear();
                upcomingCouses.courses.addAll(res);


                // An empty result sets an adapter over the empty list and hides nothing.
                if (upcomingCouses.courses != null) {
                    UpcomingCouseListAdapter pca = new UpcomingCouseListAdapter(upcomingCouses, upcomingCouses.courses);
                    upcomingCouses.courseList.setAdapter(pca);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<UpcomingCourse> call, Throwable t) {
        upcomingCouses.progressBar.setVisibility(View.GONE);
        Toast.makeText(upcomingCouses, "Unable to load upcoming courses. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
