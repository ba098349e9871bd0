/*
 * Takes the order that PayController created or queried again, stores its order number on the
 * controller, then goes on by the controller's payType. For an Alipay jump it starts Alipay with
 * the order's pay info; for the WeChat app it requests a sign. An unsupported type and a failed
 * request both end in callback.onPayFailed.
 */
package com.jalrelor.turtlenew.module.pay.payment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.PayRecordBean;
import com.jalrelor.turtlenew.util.ToastUtil;

/**
 * Takes the created (or re-queried) order and goes on by its pay type.
 */
class PayOrderCallback extends ApiCallback<ApiResponse<PayRecordBean>> {
    final PayController controller;

    PayOrderCallback(PayController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(ApiResponse<PayRecordBean> response) {
        // orderSn is stored before the branch so the steps that follow can use it; response.data
        // must not be null here.
        controller.orderSn = response.data.getOrderSn();
        if (PayController.ALIPAY_JUMP.equals(controller.payType)) {
            controller.startAlipay(response.data.getPayInfo());
        } else if (PayController.WECHAT_APP.equals(controller.payType)) {
            // The WeChat sign is requested with controller.sn, not with the orderSn just stored.
            controller.requestWechatSign(controller.sn);
        } else {
            ToastUtil.showError("暂不支持该支付方式");
            controller.callback.onPayFailed();
        }
    }

    @Override
    public void onError(ApiError apiError) {
        // The base onError runs first, then the pay callback is told, so the caller can hide its
        // loading view.
        super.onError(apiError);
        controller.callback.onPayFailed();
    }
}
