/*
 * Takes proxy state changes from the turtle library. Each one is copied into SpeedFragment's
 * connect state and into ConnectionChecker's connected flag before any per-state action. A
 * disconnect shows a toast. A connect tells AppFilterManager, reports the local IP, shows a toast
 * and asks the fragment for its first-connect dialog.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.util.ConnectionChecker;
import com.jalrelor.turtlenew.util.ToastUtil;
import com.proxy.turtle.TurError;
import com.proxy.turtle.TurListener;

class SpeedProxyListener implements TurListener {
    final SpeedFragment fragment;

    SpeedProxyListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void proxyState(int state, TurError error) {
        this.fragment.setConnectState(state);
        // Only state 2 counts as connected; states 0, 1, 3 and 4 all clear the flag.
        ConnectionChecker.setConnected(state == 2);
        switch (state) {
            case 0:
                ToastUtil.showInfo("已断开");
                return;
            case 1:
                LogUtils.e("加速中...");
                return;
            case 2:
                LogUtils.e("已连接");
                // When the connection comes up, the filter manager is told first, then the local
                // IP is reported, and only then do the toast and the dialog follow.
                AppFilterManager.getInstance().onConnected();
                this.fragment.reportLocalIp();
                ToastUtil.showInfo("连接成功");
                this.fragment.showFirstConnectDialog();
                return;
            case 3:
                LogUtils.e("断开中...");
                this.fragment.onNoop();
                return;
            case 4:
                // State 4 only writes a log line, and only for a non-zero code; error is
                // dereferenced here, so for state 4 it must not be null.
                if (error.getCode() != 0) {
                    LogUtils.e("code: " + error.getCode() + ", msg: " + error.getMsg());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
