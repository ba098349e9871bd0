/*
 * Reads the code typed into the exchange dialog when OK is tapped. If the code is non-empty, it
 * sends it through OrderApi.exchangeCoupon with an ExchangeCallback that is bound to this
 * listener.
 */
package com.jalrelor.turtlenew.module.coupon.exchange;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.util.ToastUtil;

class ExchangeClickListener implements View.OnClickListener {
  final ExchangeCouponDialog dialog;
  final EditText editText;

  ExchangeClickListener(ExchangeCouponDialog exchangeCouponDialog, EditText editText) {
    this.dialog = exchangeCouponDialog;
    this.editText = editText;
  }

  @Override
  public void onClick(View view) {
    // Trimming first means input of only spaces counts as empty, so it gets the empty-code toast
    // instead of a request.
    String code = this.editText.getText().toString().trim();
    if (ObjectUtils.isNotEmpty(code)) {
      OrderApi.exchangeCoupon(code, new ExchangeCallback(this), this);
    } else {
      ToastUtil.show("兑换码为空");
    }
  }
}
