package app.tutor;

import guidelistener.DismissListener;

/**
 * Dismissing the covering-topics guide prompt for a product needs no follow-up.
 */
public final class ProductTopicsDismissListener implements DismissListener {
    @Override
    public final void onDismiss() {
        // Nothing to do
    }
}
