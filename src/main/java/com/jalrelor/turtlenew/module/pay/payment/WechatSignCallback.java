/*
 * Receives the server's reply to requestWechatSign and hands its PayOrderBean to sendWechatPay,
 * which ignores a null body. This class handles only the success case.
 */
package com.jalrelor.turtlenew.module.pay.payment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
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
}
