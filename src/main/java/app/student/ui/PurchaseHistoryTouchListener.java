package app.student.ui;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.PurchaseHistory;

/**
 * Rewrites the X of a touch release to the X recorded at press, and consumes multi-touch.
 */
public final class PurchaseHistoryTouchListener implements View.OnTouchListener {
    public final PurchaseHistory history;

    public PurchaseHistoryTouchListener(PurchaseHistory historyScreen) {
        history = historyScreen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Multi-touch is consumed here
        if (event.getPointerCount() > 1) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press X is kept in touchDownX for the release.
                history.touchDownX = event.getX();
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Keep the X coordinate where the touch started
                event.setLocation(history.touchDownX, event.getY());
            // Falls through from the release cases, so the view still handles the adjusted event.
            default:
                return false;
        }
    }
}
