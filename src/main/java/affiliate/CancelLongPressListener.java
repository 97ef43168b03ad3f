/*
 * Cancels any pending long press on the holder's player view and returns false, so the long click
 * is reported as not consumed.
 */
package affiliate;

import android.view.View;

public class CancelLongPressListener implements View.OnLongClickListener {
    public final YoutubeChannelAdapter2.YoutubeChannelViewHolder holder;

    public CancelLongPressListener(YoutubeChannelAdapter2.YoutubeChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.videoView.cancelLongPress();
        return false;
    }
}
