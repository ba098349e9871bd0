/*
 * Touch handler that reads SpeedFragment's main scroll view to drive the bottom Lottie view. At
 * the very bottom of the scroll range it restores the view's saved margin. When the finger lifts,
 * a 300 ms animation slides the view half its height downward through SpeedLottieAnimatorListener.
 * A move or any other action cancels a running slide. The animator is shared through the
 * fragment's lottieAnimator field.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;

class SpeedLottieTouchListener implements View.OnTouchListener {
    final SpeedFragment fragment;

    SpeedLottieTouchListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Scrolled to the very bottom of the page
        if (this.fragment.mScMainSpeed.getChildAt(0).getHeight() - this.fragment.mScMainSpeed.getHeight() == this.fragment.mScMainSpeed.getScrollY()) {
            // Restores lottieBottomMargin, undoing the offset left by an earlier slide.
            SpeedFragment.setViewMargins(this.fragment.mLottieBottom, 0, 0, 0, this.fragment.lottieBottomMargin);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Fraction 0 to 1 over 300 ms; each frame, SpeedLottieAnimatorListener applies the
                // margin from the current fraction.
                this.fragment.lottieAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300);
                this.fragment.lottieAnimator.addUpdateListener(new SpeedLottieAnimatorListener(this));
                this.fragment.lottieAnimator.start();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging stops a slide in progress, so the view stays at its current offset.
                if (ObjectUtils.isNotEmpty(this.fragment.lottieAnimator) && this.fragment.lottieAnimator.isRunning()) {
                    this.fragment.lottieAnimator.cancel();
                }
                break;
            // ACTION_DOWN, ACTION_CANCEL and other actions also stop a running slide.
            default:
                if (ObjectUtils.isNotEmpty(this.fragment.lottieAnimator) && this.fragment.lottieAnimator.isRunning()) {
                    this.fragment.lottieAnimator.cancel();
                    break;
                }
                break;
        }
        // Returning false lets the touched view still handle the event, for example for its own
        // scrolling.
        return false;
    }
}
