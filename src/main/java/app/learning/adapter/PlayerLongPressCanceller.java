/*
 * Cancels a pending long press on the row's player view; VideoListAdapter installs it on each
 * bind, before any video is loaded.
 */
package app.learning.adapter;

import android.view.View;

public final class PlayerLongPressCanceller implements View.OnLongClickListener {

    public final VideoListAdapter.VideoViewHolder holder;

    public PlayerLongPressCanceller(VideoListAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        holder.playerView.cancelLongPress();
        return false;
    }
}
