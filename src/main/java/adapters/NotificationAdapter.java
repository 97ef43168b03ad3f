/*
 * Shows notifications as rows with a title, message, date, an optional photo and an optional
 * action link. onBindViewHolder shows or hides the photo and the link on every bind, because
 * holders are reused. Taps on the link go to a NotificationClickListener that holds this adapter
 * and the bound notification.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;

public final class NotificationAdapter extends RecyclerView.Adapter {

    private final List<NotificationItem> notifications;
    /**
     * Package-private so that NotificationClickListener can start activities from it.
     */
    final Context context;

    /**
     * Accepts any AppCompatActivity, so the context used for Glide and startActivity is always an
     * activity.
     */
    public NotificationAdapter(final AppCompatActivity context, final ArrayList<NotificationItem> notification) {
        this.context = context;
        this.notifications = notification;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        final View view = ViewUtils.inflate(parent, R.layout.layout_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        final NotificationItem notification = notifications.get(position);

        // String.valueOf shows a null title, message or date as the text "null" instead of
        // throwing.
        String title = String.valueOf(notification.getTitle());
        viewHolder.title.setText(title);

        String message = String.valueOf(notification.getMessage());
        viewHolder.message.setText(message);

        String date = String.valueOf(notification.getDate());
        viewHolder.date.setText(date);

        // An empty photo string hides the image. A non-empty one sets it back to VISIBLE, because
        // a recycled row may have been hidden, and then loads it with Glide.
        if (notification.getPhoto().equals(""))
            viewHolder.photo.setVisibility(View.GONE);
        else {
            viewHolder.photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(notification.getPhoto()).into(viewHolder.photo);
        }

        // The action link shows only when the URL is non-empty. Its listener is still attached
        // either way, and NotificationClickListener does nothing for an empty URL.
        if (notification.getAction_url().equals("")) viewHolder.actionUrl.setVisibility(View.GONE);
        else viewHolder.actionUrl.setVisibility(View.VISIBLE);

        // A new listener on each bind captures this row's notification, so a recycled row acts on
        // the notification it shows.
        viewHolder.actionUrl.setOnClickListener(new NotificationClickListener(this, notification));
    }

    /**
     * Looks up the row's views once when the row is inflated.
     */
    private final class NotificationViewHolder extends RecyclerView.ViewHolder {
        final TextView title, message, date, actionUrl;
        final ImageView photo;

        NotificationViewHolder(final View view) {
            super(view);
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            date = view.findViewById(R.id.date);
            actionUrl = view.findViewById(R.id.action_url);
            photo = view.findViewById(R.id.photo);
            RelativeLayout layout = view.findViewById(R.id.rv_layout);
        }
    }
}
