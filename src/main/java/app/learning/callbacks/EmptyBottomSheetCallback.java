package app.learning.callbacks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Both overrides are empty, so calls to them have no effect.
 */
public final class EmptyBottomSheetCallback extends BottomSheetBehavior.c_2 {
        @Override
        public final void a() {
        }

        @Override
        public final void b() {
        }
    }
