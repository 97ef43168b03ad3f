/*
 * Follows the ready listener's chain of references to the row's player view and cancels its
 * pending long press, returning false so the long click is not marked handled.
 */
package affiliate;

import android.view.View;

public class LongPressCancelListener implements View.OnLongClickListener {
    public final PlayerReadyListener readyListener;

    public LongPressCancelListener(PlayerReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public boolean onLongClick(View view) {
        readyListener.playerInitListener.videoPlayClickListener.holder.videoView.cancelLongPress();
        return false;
    }
}
