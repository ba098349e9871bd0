/*
 * Turns the user refresh result into a login verdict for AppSettings: code 0 means the stored
 * session is valid, and the home bean is carried through unchanged.
 */
package com.jalrelor.turtlenew.manager;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.HomeInitBean;

class LoginCheckCallback implements ResultCallback {
    final AppSettings settings;
    final HomeInitBean bean;

    LoginCheckCallback(AppSettings settings, HomeInitBean bean) {
        this.settings = settings;
        this.bean = bean;
    }

    @Override
    public void onResult(int code, String msg) {
        // Any nonzero code, including a network error, counts as invalid.
        settings.onLoginChecked(code == 0, bean);
    }
}
