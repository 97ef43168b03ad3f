package affiliate;

import android.view.View;

/**
 * Handles long presses on a video holder's player view.
 */
public class CancelLongPressListener implements View.OnLongClickListener {
    public final YoutubeVideoAdapter.YoutubeVideoViewHolder holder;

    public CancelLongPressListener(YoutubeVideoAdapter.YoutubeVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Cancels the pending long press. Returning false leaves the event unconsumed.
        holder.videoView.cancelLongPress();
        return false;
    }
}
