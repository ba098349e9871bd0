package com.jalrelor.turtlenew.module.speed.fragment.line;

import com.jalrelor.turtlenew.manager.AppFilterManager;

class LineListLoadRunnable implements Runnable {

    final LineList2Fragment fragment;

    LineListLoadRunnable(LineList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Hides loading and fills the list once loaded; otherwise it schedules another check 500 ms later.
        if (AppFilterManager.getInstance().isLineLoaded(fragment.lineCode)) {
            fragment.hideLoading();
            fragment.onLoaded();
        } else {
            fragment.scheduleReload();
        }
    }
}
