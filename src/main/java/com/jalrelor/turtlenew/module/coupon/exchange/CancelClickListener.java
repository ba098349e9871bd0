/*
 * Closes the coupon exchange dialog when its cancel control is tapped; this is a plain listener,
 * without debouncing.
 */
package com.jalrelor.turtlenew.module.coupon.exchange;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
  final ExchangeCouponDialog dialog;

  CancelClickListener(ExchangeCouponDialog exchangeCouponDialog) {
    this.dialog = exchangeCouponDialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
