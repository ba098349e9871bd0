package com.jalrelor.turtlenew.module.pay.payment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.PayOrderBean;

class WechatSignCallback extends ApiCallback<ApiResponse<PayOrderBean>> {
    final PayController controller;

    WechatSignCallback(PayController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(ApiResponse<PayOrderBean> response) {
        controller.sendWechatPay(response.data);
    }

    @Override
    public void onError(ApiError apiError) {
        super.onError(apiError);
        controller.callback.onPayFailed();
    }
}
