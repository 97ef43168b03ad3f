/*
 * Opens a notification's action URL with an ACTION_VIEW Intent, so the system picks an app that
 * can handle that URI. An empty URL does nothing.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.NotificationItem;

public final class NotificationClickListener implements View.OnClickListener {
    private final NotificationAdapter adapter;
    private final NotificationItem notification;

    NotificationClickListener(final NotificationAdapter adapter, final NotificationItem notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onClick(final View v) {
        // Checked again here because the adapter attaches this listener whether or not the link is
        // visible.
        if (!notification.getAction_url().equals("")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does not validate the string; it wraps whatever text the notification
            // holds as the Intent's data.
            intent.setData(Uri.parse(notification.getAction_url()));
            adapter.context.startActivity(intent);
        }
    }
}
