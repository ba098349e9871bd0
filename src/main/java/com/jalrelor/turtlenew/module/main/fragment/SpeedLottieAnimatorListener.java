package com.jalrelor.turtlenew.module.main.fragment;

import android.animation.ValueAnimator;

class SpeedLottieAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SpeedLottieTouchListener touchListener;

    SpeedLottieAnimatorListener(SpeedLottieTouchListener speedLottieTouchListener) {
        this.touchListener = speedLottieTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        SpeedFragment.setViewMargins(this.touchListener.fragment.mLottieBottom, 0, 0, 0, (int) ((-((float) this.touchListener.fragment.mLottieBottom.getHeight())) / 2.0f * ((Float) valueAnimator.getAnimatedValue()).floatValue()));
    }
}
