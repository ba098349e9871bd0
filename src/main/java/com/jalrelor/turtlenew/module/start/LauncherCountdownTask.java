package com.jalrelor.turtlenew.module.start;

import java.util.TimerTask;

/**
 * Timer tick of the open-screen countdown; hands each second to the main thread.
 */
class LauncherCountdownTask extends TimerTask {
    final LauncherFragment fragment;

    LauncherCountdownTask(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(0);
    }
}
