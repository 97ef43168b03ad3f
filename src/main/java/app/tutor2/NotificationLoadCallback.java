package app.tutor2;

import adapters.NotificationAdapter;

import android.view.View;
import com.zalririx.vcec.activities.learning.Tutor.InboxActivity;
import com.zalririx.vcec.model.Notification;
import com.zalririx.vcec.model.NotificationItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads inbox notifications into InboxActivity. On a network failure the progress bar is
 * hidden.
 */
public final class NotificationLoadCallback implements Callback<Notification> {

    public final InboxActivity activity;

    public NotificationLoadCallback(InboxActivity inboxActivity) {
        this.activity = inboxActivity;
    }

    @Override
    public void onFailure(Call<Notification> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<Notification> call, Response<Notification> response) {
        // The bar hides on any HTTP reply, even when the success flag is not
        // "1".
        this.activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            Notification body = response.body();
            if (body.getSuccess().equalsIgnoreCase("1")) {
                List<NotificationItem> data = body.getData();
                // Clearing and refilling keeps the same list instance that is handed to the
                // adapter below.
                this.activity.notifications.clear();
                this.activity.notifications.addAll(data);
                if (this.activity.notifications == null || this.activity.notifications.size() <= 0) {
                    // An empty result shows the error layout and does not
                    // replace the adapter.
                    this.activity.errorLayout.setVisibility(View.VISIBLE);
                    return;
                }
                NotificationAdapter notificationAdapter = new NotificationAdapter(this.activity, this.activity.notifications);
                this.activity.notificationList.setAdapter(notificationAdapter);
            }
        }
    }
}
