/*
 * Touch filter for the referral screen. It consumes any event with more than one finger and
 * records the x position when a finger goes down. On lift or cancel it moves the event back to
 * that recorded x, keeping the event's own y. Move and all other single-finger events pass through
 * unchanged.
 */
package app.tutor2;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorReferall;

public final class ReferralTouchListener implements View.OnTouchListener {

    public final TutorReferall referral;

    public ReferralTouchListener(final TutorReferall referral) {
        this.referral = referral;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        if (motionEvent.getPointerCount() > 1) {
            //Multi touch detected
            return true;
        }
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {

                // save the X coordinate
                referral.touchDownX = motionEvent.getX();

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {

                // set x so that it doesn't move
                motionEvent.setLocation(referral.touchDownX, motionEvent.getY());

                break;
            }

            default:
                break;
        }

        // Returning false lets the view still handle the event, now carrying the adjusted
        // location.
        return false;
    }
}
