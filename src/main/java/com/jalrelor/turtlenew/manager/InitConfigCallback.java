package com.jalrelor.turtlenew.manager;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.HomeInitBean;

/**
 * Last step of the start init: once the config is in, the result goes to the callbacks.
 */
class InitConfigCallback implements ResultCallback {
    final AppSettings settings;
    final HomeInitBean bean;

    InitConfigCallback(AppSettings settings, HomeInitBean bean) {
        this.settings = settings;
        this.bean = bean;
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 0) {
            settings.onHomeInitLoaded(bean);
        } else {
            settings.reportError(code, msg);
        }
    }
}
