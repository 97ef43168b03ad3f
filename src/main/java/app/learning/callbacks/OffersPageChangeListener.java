package app.learning.callbacks;

import androidx.viewpager.widget.ViewPager;

public final class OffersPageChangeListener implements ViewPager.i_2 {
    @Override
    public void a(float positionOffset, int position, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {

    }

    @Override
    public void c(int state) {

    }
}
