/*
 * Payment result listener for BuyFragment. Either outcome first hides the fragment's loading
 * indicator. Success then posts the order number as a WxPayEvent on the default EventBus, while
 * failure only logs an error.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.jalrelor.turtlenew.entity.WxPayEvent;
import com.jalrelor.turtlenew.module.pay.payment.PayCallback;

import org.greenrobot.eventbus.EventBus;

class BuyPayCallback implements PayCallback {
    final BuyFragment fragment;

    BuyPayCallback(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaySuccess(String orderSn) {
        this.fragment.hideLoading();
        EventBus.getDefault().post(new WxPayEvent(orderSn));
    }

    @Override
    public void onPayFailed() {
        this.fragment.hideLoading();
        LogUtils.e("支付失败");
    }
}
