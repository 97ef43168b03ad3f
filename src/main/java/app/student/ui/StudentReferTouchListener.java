/*
 * Touch filter for the refer web view: touches with more than one pointer are swallowed, and a
 * release or cancel is moved back to the x where the finger went down.
 */
package app.student.ui;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentRefer;

/**
 * Student refer touch listener
 * Handles touch events for refer WebView
 */
public final class StudentReferTouchListener implements View.OnTouchListener {
    public final StudentRefer referActivity;

    public StudentReferTouchListener(StudentRefer activity) {
        this.referActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getPointerCount() > 1) {
            // Disable multi-touch events
            return true;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Store touch position
                referActivity.touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset touch position
                event.setLocation(referActivity.touchDownX, event.getY());
                break;
        }
        // false passes the single-finger events on to the view.
        return false;
    }
}
