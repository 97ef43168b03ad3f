/*
 * Bottom sheet callback whose state and slide handlers do nothing, usable wherever a callback
 * object is required but no sheet event needs handling.
 */
package app.ecommerce.callback;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback that ignores all events.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onStateChanged(View bottomSheet, int newState) { }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) { }
}
