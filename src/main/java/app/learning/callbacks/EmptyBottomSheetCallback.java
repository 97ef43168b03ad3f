/*
 * Bottom-sheet callback whose state-change and slide hooks ignore their arguments. Attaching it
 * adds no behaviour when a sheet is dragged or changes state.
 */
package app.learning.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public final void onStateChanged(View bottomSheet, int newState) {
        }

        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
        }
    }
