/*
 * Countdown for SpeedFragment that stops the proxy service once the duration given to the
 * constructor has elapsed. Each tick does nothing, so only the end has an effect.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.CountDownTimer;

class SpeedCountDownTimer extends CountDownTimer {
    final SpeedFragment fragment;

    SpeedCountDownTimer(SpeedFragment speedFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = speedFragment;
    }

    @Override
    public void onFinish() {
        this.fragment.stopProxyService();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
