/*
 * Retrofit callback for the notification request. When the reply is an HTTP success whose success
 * field is "1", ignoring case, it refills activity.notifications from the data and binds a new
 * NotificationAdapter to the recycler view.
 */
package callbacks;

import android.view.View;

import com.zalririx.vcec.activities.NotificationActivity;
import com.zalririx.vcec.model.Notification;
import com.zalririx.vcec.model.NotificationItem;

import java.util.List;

import adapters.NotificationAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the notification list of NotificationActivity. An empty result shows the error layout.
 */
public final class NotificationCallback implements Callback<Notification> {
    public final NotificationActivity activity;

    public NotificationCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Notification> call, Response<Notification> response) {
        // Hidden before any check, so a reply of any kind, even an unsuccessful one, ends the
        // loading state.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<NotificationItem> data = response.body().getData();
                activity.notifications.clear();
                activity.notifications.addAll(data);
                // The early return skips the adapter, so an empty reply leaves any earlier adapter
                // bound. This callback makes the error layout visible but never hides it again.
                if (activity.notifications.size() <= 0) {
                    activity.errorLayout.setVisibility(View.VISIBLE);
                    return;
                }
                NotificationAdapter adapter = new NotificationAdapter(activity, activity.notifications);
                activity.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Failures hide the progress bar.
     */
    @Override
    public final void onFailure(Call<Notification> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
