/*
 * Page-change listener for the offers banner whose three callbacks are all empty, so page events
 * delivered to it cause no action.
 */
package app.learning.callbacks;

import androidx.viewpager.widget.ViewPager;

public final class OffersPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
