/*
 * Cancels a pending long press on the row's player view, reached from the ready listener through
 * the init and click listeners to the holder.
 */
package app.learning.adapter;

import android.view.View;

public final class PlayerLongClickListener implements View.OnLongClickListener {

    public final PlayerReadyListener ready;

    public PlayerLongClickListener(PlayerReadyListener readyListener) {
        this.ready = readyListener;
    }

    @Override
    public final boolean onLongClick(View v) {
        ready.initListener.outer.holder.playerView.cancelLongPress();
        return false;
    }
}
