/*
 * Consumes long presses on the full-screen player view: it cancels any pending long press on the
 * view and returns true, so the event counts as handled.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.view.View;

public final class LongPressBlocker implements View.OnLongClickListener {

    public final PlayerEventListener eventListener;

    public LongPressBlocker(PlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public boolean onLongClick(View view) {
        // The view is reached through the event listener's init listener, back to the activity
        // that owns the player.
        eventListener.initListener.activity.playerView.cancelLongPress();
        return true;
    }
}
