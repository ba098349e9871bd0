/*
 * When run, starts SpeedFragment's fetches for ad config, line lists, notice and traffic, in that
 * order, and then the reconnect prompt, all in one call.
 */
package com.jalrelor.turtlenew.module.main.fragment;

class SpeedShowPopRunnable implements Runnable {
    final SpeedFragment fragment;

    SpeedShowPopRunnable(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void run() {
        this.fragment.fetchAdConfig();
        this.fragment.fetchLineLists();
        this.fragment.fetchNotice();
        this.fragment.fetchTraffic();
        this.fragment.promptReconnect();
    }
}
