/*
 * Listener for AppIntro's animatedView that, once the animation ends, clears it and hides the view
 * with GONE, so it frees its layout space; start and repeat do nothing.
 */
package app.home.handlers;

import android.view.View;
import android.view.animation.Animation;

import com.zalririx.vcec.activities.AppIntro;

public final class IntroAnimationEndListener implements Animation.AnimationListener {
    public final AppIntro intro;

    public IntroAnimationEndListener(AppIntro intro) {
        this.intro = intro;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        intro.animatedView.clearAnimation();
        intro.animatedView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
