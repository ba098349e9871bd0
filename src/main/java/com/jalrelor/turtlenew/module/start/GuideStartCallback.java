/*
 * Routes the result of the guide to the main page or to the login page.
 */
package com.jalrelor.turtlenew.module.start;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;

/**
 * Leaves the guide for login or main once the user has been refreshed.
 */
class GuideStartCallback implements ResultCallback {
    final GuideFragment fragment;

    GuideStartCallback(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String msg) {
        // Both conditions must hold: FINISH_MAIN with code 1, or code 0 with any other status,
        // sends the user to login.
        if (fragment.loginStatus == HomeInitTask.FINISH_MAIN && code == 0) {
            Navigator.openMain(fragment.getActivity(), fragment.homeInitBean);
        } else {
            Navigator.openLogin(fragment.getActivity());
        }
    }
}
