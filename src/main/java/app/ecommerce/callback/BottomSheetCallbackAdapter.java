package app.ecommerce.callback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Both overrides are empty, so attaching this reacts to no sheet events.
 */
public final class BottomSheetCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
