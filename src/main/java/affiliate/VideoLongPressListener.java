/*
 * Handles long presses on a YouTube row's player view by cancelling the view's pending long press
 * and returning false, so the event is not consumed.
 */
package affiliate;

import android.view.View;

public final class VideoLongPressListener implements View.OnLongClickListener {
    public final YoutubeChannelAdapter.YoutubeChannelViewHolder holder;

    public VideoLongPressListener(YoutubeChannelAdapter.YoutubeChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        this.holder.videoView.cancelLongPress();
        return false;
    }
}
