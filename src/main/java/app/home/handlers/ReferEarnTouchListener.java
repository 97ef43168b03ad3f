/*
 * Touch filter for ReferEarnActivity that consumes multi-finger events and, on up or cancel, moves
 * the event back to the x saved at down, so the view sees no horizontal travel.
 */
package app.home.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.ReferEarnActivity;

public final class ReferEarnTouchListener implements View.OnTouchListener {
    public final ReferEarnActivity activity;

    public ReferEarnTouchListener(ReferEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() > 1) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.touchDownX = motionEvent.getX();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                motionEvent.setLocation(activity.touchDownX, motionEvent.getY());
                break;
        }
        // false lets the view go on to handle the adjusted event.
        return false;
    }
}
