/*
 * Result of SpeedFragment's WeChat subscription request. On success it opens the WeChat popup in
 * the fragment's host activity with the returned WechatSubscriptionBean. An error does nothing, so
 * no popup is shown.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.WechatSubscriptionBean;

class SpeedWechatSubscribeCallback extends ApiCallback<ApiResponse<WechatSubscriptionBean>> {
    final SpeedFragment fragment;

    SpeedWechatSubscribeCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(ApiResponse<WechatSubscriptionBean> apiResponse) {
        Navigator.showWechatPopup(this.fragment.getActivity(), apiResponse.data);
    }

    @Override
    public void onError(ApiError apiError) {
    }
}
