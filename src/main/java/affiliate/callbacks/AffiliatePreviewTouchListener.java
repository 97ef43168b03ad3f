/*
 * Touch listener for AffilliatePreview that swallows multi-pointer events and records each
 * touch-down x in preview.touchDownX for use when the touch ends.
 */
package affiliate.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;

final public class AffiliatePreviewTouchListener implements View.OnTouchListener {

    public final AffilliatePreview preview;

    public AffiliatePreviewTouchListener(AffilliatePreview preview) {
        this.preview = preview;
    }

    @Override
    final public boolean onTouch(View v, MotionEvent event) {
        //multi touch not allowed
        if (event.getPointerCount() > 1) {
            // Returning true consumes the event, so the view never sees a two-finger gesture.
            return true;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                preview.touchDownX = event.getX();
                break;

            // release at the touch-down x so no horizontal movement is applied
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                event.setLocation(preview.touchDownX, event.getY());
                break;
        }

        // Returning false lets the view handle the single-pointer event, with the location set
        // above.
        return false;

    }
}
