package com.jalrelor.turtlenew.module.coupon.exchange;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.util.ToastUtil;

class ExchangeClickListener implements View.OnClickListener {
  final ExchangeCouponDialog dialog;
  final EditText text;

  ExchangeClickListener(ExchangeCouponDialog exchangeCouponDialog, EditText editText) {
    this.dialog = exchangeCouponDialog;
    this.text = editText;
  }

  @Override
  public void onClick(View view) {
    String trim = this.text.getText().toString().trim();
    if (ObjectUtils.isNotEmpty(trim)) {
      OrderApi.exchangeCoupon(trim, new ExchangeCallback(this), this);
    } else {
      ToastUtil.show("兑换码为空");
    }
  }
}
