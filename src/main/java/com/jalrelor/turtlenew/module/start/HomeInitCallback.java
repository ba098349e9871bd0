package com.jalrelor.turtlenew.module.start;

import com.jalrelor.turtlenew.entity.HomeInitBean;

/**
 * Receives the result of AppSettings.startInit / refreshHomeInit; code 0 is success.
 */
public interface HomeInitCallback {
    void onLoginStatus(HomeInitTask task, int code, String msg, HomeInitBean result);
}
