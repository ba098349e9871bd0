/*
 * Result handler for SpeedFragment that ignores the code. It hides the loading indicator, shows
 * the message as a toast and opens the login screen.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.util.ToastUtil;

class SpeedLoginFailCallback implements ResultCallback {
    final SpeedFragment fragment;

    SpeedLoginFailCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onResult(int code, String msg) {
        this.fragment.hideLoading();
        ToastUtil.showMessage(msg);
        Navigator.openLogin(this.fragment.getActivity());
    }
}
