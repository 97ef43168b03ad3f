/*
 * Page-change listener for the offers indicator. All three callbacks are empty, so scrolling,
 * selecting a page or a change in scroll state triggers nothing.
 */
package app.learning.callbacks;

import androidx.viewpager.widget.ViewPager;

public final class LearningOffersPageChangeListener implements ViewPager.OnPageChangeListener {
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
