/*
 * Chains animations: when the blink finishes, starts the stored follow-up animation on the
 * manager's view.
 */
package com.telnotec.base.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class BlinkingAnimationManager$BlinkEndListener implements Animation.AnimationListener {
    public void onAnimationRepeat(Animation animation) { }

    public void onAnimationEnd(Animation animation) {
        // manager.view is read when the blink ends, so whatever view is set then receives the
        // follow-up; a null view here throws NullPointerException.
        manager.view.startAnimation(this.animation);
    }

    public void onAnimationStart(Animation animation) { }

    final BlinkingAnimationManager manager;
    final AlphaAnimation animation;

    BlinkingAnimationManager$BlinkEndListener(BlinkingAnimationManager blinkingManager, AlphaAnimation nextAnimation) {
        manager = blinkingManager;
        animation = nextAnimation;
    }
}
