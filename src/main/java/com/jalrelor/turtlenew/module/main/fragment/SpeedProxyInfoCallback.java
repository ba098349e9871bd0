/*
 * Handles the proxy info that SpeedFragment fetches before it connects. On success it starts the
 * VIP countdown, stores the client IP and connects the selected line. On error it sets the connect
 * state to 0 and then picks a follow-up from the error code.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.VipTimeBean;
import com.jalrelor.turtlenew.util.ToastUtil;

class SpeedProxyInfoCallback extends ApiCallback<ApiResponse<VipTimeBean>> {
    final SpeedFragment fragment;

    SpeedProxyInfoCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(ApiResponse<VipTimeBean> apiResponse) {
        // With no data, the countdown and userIp stay as they were, but connectSelectedLine below
        // still runs.
        if (apiResponse.data != null) {
            this.fragment.startCountDown(apiResponse.data.getVipDuration());
            this.fragment.userIp = apiResponse.data.getClientIp();
        }
        this.fragment.connectSelectedLine();
    }

    @Override
    public void onError(ApiError apiError) {
        // Every error path sets state 0 before it branches, so each follow-up starts from that
        // state.
        this.fragment.setConnectState(0);
        // Code 1 opens the line list, 4 reports an existing connection, 2 shows the
        // expired-account toast and fetches membership again, and 10 opens login; any other code
        // gets the generic network-error toast.
        if (apiError.getCode() == 1) {
            this.fragment.openLineList();
        } else if (apiError.getCode() == 4) {
            this.fragment.showAlreadyConnected();
        } else if (apiError.getCode() == 2) {
            ToastUtil.showError(this.fragment.getString(R.string.t_your_account_has_expired));
            this.fragment.fetchMembership();
        } else if (apiError.getCode() == 10) {
            Navigator.openLogin(this.fragment.activity);
        } else {
            ToastUtil.showError("网络异常");
        }
    }
}
