package app.ecommerce.callback;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;

/**
 * Touch listener for the first home slider: horizontal swipes stay
 * with the slider, vertical ones go to the scroll view.
 */
public final class HomeScrollTouchListener implements View.OnTouchListener
{
    /**
     * Activity whose slider and scroll view are switched between; the listener keeps it for as
     * long as it is attached.
     */
    public final EcommerceHome home;
    /**
     * Raw screen position of the last ACTION_DOWN; each ACTION_MOVE measures its distance from
     * this point.
     */
    public int downX;
    public int downY;

    public HomeScrollTouchListener(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev)
    {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // Raw coordinates are relative to the screen, not the slider, so the slider's own
                // movement does not shift them.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:

                int moveX = (int) ev.getRawX();
                int moveY = (int) ev.getRawY();

                int difX = Math.abs(moveX - downX);
                int difY = Math.abs(moveY - downY);

                // Nothing changes until the finger moves more than 30 px along the larger axis.
                // For example, dX=10, dY=40 is vertical, dX=20, dY=25 changes nothing, and equal
                // distances never switch.
                if ((difY > difX) && (difY > 30)) {

                    /* let the scroll view handle
                     * vertical scrolling (Y-axis)*/

                    home.slider1.getParent() .requestDisallowInterceptTouchEvent(false);
                    home.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                } else if ((difX > difY) && (difX > 30)) {

                    /* keep horizontal scrolling
                     * (X-axis) in the slider*/

                    home.slider1.getParent() .requestDisallowInterceptTouchEvent(true);
                    home.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;

            /* *
             *
             * finger came up, so release both parents*/

            case MotionEvent.ACTION_UP:

                home.slider1.getParent() .requestDisallowInterceptTouchEvent(false);
                home.scrollView.getParent().requestDisallowInterceptTouchEvent(false);

                break;
        }

        // Returning false leaves the event unconsumed, so the slider still gets it and can scroll
        // itself.
        return false;
    }
}
