/*
 * Builds a blink animation whose end listener starts a short fade back toward full opacity.
 */
package com.telnotec.base.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class BlinkingAnimationManager {

    View view;
    private AlphaAnimation blinkAnimation;

    public BlinkingAnimationManager() {
        setupAnimations();
    }

    private void setupAnimations() {
        final AlphaAnimation standardAlphaAnimation = new AlphaAnimation(0.5F, 1.0F);
        standardAlphaAnimation.setDuration(250);

        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        // Repeat count 2 means three 250 ms passes, 750 ms of fading from opaque to invisible,
        // before the end listener runs.
        blinkAnimation.setRepeatCount(2);
        blinkAnimation.setDuration(250);
        blinkAnimation.setAnimationListener(new BlinkingAnimationManager$BlinkEndListener(this, standardAlphaAnimation));
    }

}
