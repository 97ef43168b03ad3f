package app.ecommerce.callback;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;

/**
 * Touch listener for the product media pager: horizontal swipes stay
 * with the pager, vertical ones go to the scroll view.
 */

public final class ProductDetailTouchListener implements View.OnTouchListener {

    public final EcoProductDetail detail;
    /**
     * Raw screen position of the last ACTION_DOWN on the media pager.
     */
    public int downX;
    public int downY;

    public ProductDetailTouchListener(EcoProductDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:

                downX = (int) ev.getRawX();
                // Raw coordinates stay fixed to the screen while the pager scrolls, so later moves
                // compare correctly.
                downY = (int) ev.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:

                int moveX = (int) ev.getRawX();
                int moveY = (int) ev.getRawY();

                int difX = Math.abs(moveX - downX);
                int difY = Math.abs(moveY - downY);

                // Only moves of more than 30 px on the larger axis pick a direction. For example,
                // dX=5, dY=60 goes to the scroll view, dX=60, dY=5 stays in the pager, and
                // anything under 30 px keeps the current state.
                if ((difY > difX) && (difY > 30)) {

                    /* let the scroll view handle
                     * vertical scrolling (Y-axis)*/

                    detail.productMediaPager.getParent().requestDisallowInterceptTouchEvent(false);
                    detail.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                else if ((difX > difY) && (difX > 30)) {

                    /* keep horizontal scrolling
                     * (X-axis) in the pager*/

                    detail.productMediaPager.getParent().requestDisallowInterceptTouchEvent(true);
                    detail.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;

            /* *
             * finger came up, so release both parents
             * */

            case MotionEvent.ACTION_UP:

                // Both flags are cleared on ACTION_UP, so the next gesture starts with neither
                // parent blocked.
                detail.productMediaPager.getParent().requestDisallowInterceptTouchEvent(false);
                detail.scrollView.getParent().requestDisallowInterceptTouchEvent(false);

                break;
        }

        // Returning false lets the pager still receive and act on every event.
        return false;
    }
}
