package app.ecommerce.callback;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;

/**
 * Touch listener for the second home slider: horizontal swipes stay
 * with the slider, vertical ones go to the scroll view.
 */
public final class HomeScrollTouchListenerAlt implements View.OnTouchListener
{
    /**
     * Activity whose second slider and scroll view are switched between.
     */
    public final EcommerceHome home;
    public int downX;
    /**
     * Raw screen position of the last ACTION_DOWN; later moves are measured from this point.
     */
    public int downY;

    public HomeScrollTouchListenerAlt(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:

                downX = (int) ev.getRawX();
                // Screen coordinates are used, so the distance is not affected by the slider
                // moving under the finger.
                downY = (int) ev.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:

                int moveX = (int) ev.getRawX();
                int moveY = (int) ev.getRawY();

                int difX = Math.abs(moveX - downX);
                int difY = Math.abs(moveY - downY);

                // A 30 px threshold on the larger axis decides the direction. For example, dX=50,
                // dY=10 keeps the swipe in slider2, and dX=15, dY=20 switches nothing yet.
                if ((difY > difX) && (difY > 30)) {

                    /* let the scroll view handle
                     * vertical scrolling (Y-axis)*/

                    home.slider2.getParent() .requestDisallowInterceptTouchEvent(false);
                    home.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                else if ((difX > difY) && (difX > 30)) {

                    /* keep horizontal scrolling
                     * (X-axis) in the slider*/

                    home.slider2.getParent() .requestDisallowInterceptTouchEvent(true);
                    home.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;

            /* *
             * finger came up, so release both parents
             * */

            case MotionEvent.ACTION_UP:

                home.slider2.getParent() .requestDisallowInterceptTouchEvent(false);
                home.scrollView.getParent().requestDisallowInterceptTouchEvent(false);

                break;
        }

        // The event is never consumed here, so slider2 still handles it after this decides which
        // parent may intercept.
        return false;
    }
}
