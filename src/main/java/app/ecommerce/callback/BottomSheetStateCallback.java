package app.ecommerce.callback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback that ignores all events.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.c_2 {

    /**
     * Both overrides do nothing, so attaching this leaves the sheet's behaviour unchanged.
     */
    @Override
    public final void a() { }

    @Override
    public final void b() { }
}
