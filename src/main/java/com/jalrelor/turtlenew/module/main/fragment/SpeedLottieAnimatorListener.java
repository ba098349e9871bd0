/*
 * Animation step for SpeedFragment's bottom Lottie view. It sets the bottom margin to minus half
 * the view's height times the animated fraction; for a 200px view at fraction 1.0 the margin is
 * -100.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.animation.ValueAnimator;

class SpeedLottieAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SpeedLottieTouchListener touchListener;

    SpeedLottieAnimatorListener(SpeedLottieTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SpeedFragment.setViewMargins(this.touchListener.fragment.mLottieBottom, 0, 0, 0, (int) (-this.touchListener.fragment.mLottieBottom.getHeight() / 2.0f * (Float) animation.getAnimatedValue()));
    }
}
