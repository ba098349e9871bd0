package com.jalrelor.turtlenew.module.start;

import android.os.Handler;
import android.os.Message;

import com.jalrelor.turtlenew.R;

/**
 * Shows the remaining seconds on the skip text and goes on when the countdown reaches 0.
 */
class LauncherHandler extends Handler {
    final LauncherFragment fragment;

    LauncherHandler(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.countdownSeconds <= 0) {
            fragment.cancelTimers();
            fragment.finishLaunch();
            return;
        }
        fragment.mTvLauncherClose.setText(fragment.getString(R.string.content_skip, fragment.countdownSeconds));
        fragment.countdownSeconds--;
    }
}
