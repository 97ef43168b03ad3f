/*
 * Retrofit callback that loads a tutor's course subscriptions into the TutorCourseSubscription
 * screen. On a successful HTTP response it hides the progress bar. When the body's success flag is
 * "1", it replaces the screen's courses with the returned data and attaches a new
 * TutorSubscriptionAdapter to the recycler. A network failure hides the bar and shows a short
 * toast.
 */
package app.tutor2;

import android.view.View;
import android.widget.Toast;

import app.tutor.TutorSubscriptionAdapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseSubscription;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseSubscriptionModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseSubscriptionModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseSubscriptionCallback
        implements Callback<TutorCourseSubscriptionModel> {

    private final TutorCourseSubscription subscription;

    public CourseSubscriptionCallback(final TutorCourseSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onResponse(Call<TutorCourseSubscriptionModel> call, Response<TutorCourseSubscriptionModel> response) {
        if (response.isSuccessful()) {
            // Hidden for any successful HTTP response, even one whose success flag is not "1".
            subscription.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorCourseSubscriptionModelData> data =
                        response.body().getData();

                // Clear followed by addAll keeps the list object the screen holds and replaces
                // only its contents.
                subscription.courses.clear();
                subscription.courses.addAll(data);

                if (subscription.courses != null && subscription.courses.size() > 0) {
                    // A fresh adapter is built on every load that returns at least one course; an
                    // empty result leaves the recycler's current adapter set.
                    TutorSubscriptionAdapter adapter =
                            new TutorSubscriptionAdapter(subscription, subscription.courses);

                    subscription.courseRecycler.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorCourseSubscriptionModel> call, Throwable t) {
        subscription.progressBar.setVisibility(View.GONE);
        Toast.makeText(subscription, "Could not load subscriptions", Toast.LENGTH_SHORT).show();
    }
}
