package com.jalrelor.turtlenew.module.main.fragment;

class SpeedInitRunnable implements Runnable {
    final SpeedFragment fragment;

    SpeedInitRunnable(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void run() {
        this.fragment.fetchAdConfig();
        this.fragment.fetchLineStatus();
        this.fragment.fetchNotice();
        this.fragment.fetchTraffic();
        this.fragment.promptReconnect();
    }
}
