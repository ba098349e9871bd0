package com.jalrelor.turtlenew.module.main.fragment;

import com.blankj.utilcode.util.as;
import com.jalrelor.turtlenew.entity.WxPayEvent;
import com.jalrelor.turtlenew.module.pay.payment.PayCallback;

import org.greenrobot.eventbus.c;

class BuyPayCallback implements PayCallback {
    final BuyFragment fragment;

    BuyPayCallback(BuyFragment buyFragment) {
        this.fragment = buyFragment;
    }

    @Override
    public void onSuccess(String str) {
        this.fragment.hideLoading();
        c.a().d(new WxPayEvent(str));
    }

    @Override
    public void onFailure() {
        this.fragment.hideLoading();
        as.e(new Object[]{"支付失败"});
    }
}
