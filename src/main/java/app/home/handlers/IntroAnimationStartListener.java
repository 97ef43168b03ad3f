/*
 * Listener for AppIntro's animatedView that makes the view visible as the animation starts and
 * clears the animation when it ends, leaving the view shown; repeats are ignored.
 */
package app.home.handlers;

import android.view.View;
import android.view.animation.Animation;

import com.zalririx.vcec.activities.AppIntro;

public final class IntroAnimationStartListener implements Animation.AnimationListener {
    public final AppIntro intro;

    public IntroAnimationStartListener(AppIntro intro) {
        this.intro = intro;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        intro.animatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        intro.animatedView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
