package app.home.handlers;

import androidx.viewpager.widget.ViewPager;

/**
 * All three page-change callbacks are empty, so changing slides triggers nothing here.
 */
public final class LargeSliderPageListener implements ViewPager.i_2 {
    @Override
    public final void a(float v, int i, int i1) {
    }

    @Override
    public final void b(int position) {
    }

    @Override
    public final void c(int state) {
    }
}
