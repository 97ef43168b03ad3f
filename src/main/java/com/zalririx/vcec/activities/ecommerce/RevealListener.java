/*
 * Scratch-card listener whose reveal and progress callbacks take no action, so scratching only
 * uncovers the reward text.
 */
package com.zalririx.vcec.activities.ecommerce;

import com.anupkumarpanwar.scratchview.ScratchView;

public final class RevealListener implements ScratchView.IRevealListener {
    @Override
    public final void onRevealed(ScratchView scratchView) {
    }

    @Override
    public final void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
    }
}
