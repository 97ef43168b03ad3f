/*
 * Page change listener for the offers indicator; all three callbacks are empty, so swiping through
 * offers runs no extra code.
 */
package app.home.handlers;

import androidx.viewpager.widget.ViewPager;

public final class LearningOffersPageListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
