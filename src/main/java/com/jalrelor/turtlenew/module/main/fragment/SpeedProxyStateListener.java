package com.jalrelor.turtlenew.module.main.fragment;

import com.blankj.utilcode.util.as;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.util.ToastUtil;
import com.proxy.turtle.TurError;
import com.proxy.turtle.TurListener;

class SpeedProxyStateListener implements TurListener {
    final SpeedFragment fragment;

    SpeedProxyStateListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void proxyState(int i, TurError turError) {
        this.fragment.setConnectState(i);
        switch (i) {
            case 0:
                ToastUtil.showInfo("已断开");
                return;
            case 1:
                as.e(new Object[]{"加速中..."});
                return;
            case 2:
                as.e(new Object[]{"已连接"});
                AppFilterManager.getInstance().onConnected();
                this.fragment.reportLocalIp();
                ToastUtil.showInfo("连接成功");
                this.fragment.showFirstConnectDialog();
                return;
            case 3:
                as.e(new Object[]{"断开中..."});
                this.fragment.onNoop();
                return;
            case 4:
                if (turError.getCode().intValue() != 0) {
                    as.e(new Object[]{"code: " + turError.getCode() + ", msg: " + turError.getMsg()});
                    return;
                }
                return;
            default:
                return;
        }
    }
}
