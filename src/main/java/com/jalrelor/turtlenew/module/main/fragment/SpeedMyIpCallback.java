/*
 * Callback for a MyIPBean response, holding the SpeedFragment it was created for.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.entity.MyIPBean;

class SpeedMyIpCallback extends ApiCallback<MyIPBean> {
    final SpeedFragment fragment;

    SpeedMyIpCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(MyIPBean myIPBean) {
    }

    @Override
    public void onError(ApiError apiError) {
    }
}
