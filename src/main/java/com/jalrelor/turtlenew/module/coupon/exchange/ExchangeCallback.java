/*
 * Handles the server reply to a coupon exchange. Success toasts, posts the refresh event and
 * closes the dialog; failure toasts the error message and also closes it.
 */
package com.jalrelor.turtlenew.module.coupon.exchange;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class ExchangeCallback extends ApiCallback<ApiResponse<Void>> {
  final ExchangeClickListener listener;

  ExchangeCallback(ExchangeClickListener exchangeClickListener) {
    this.listener = exchangeClickListener;
  }

  @Override
  public void onSuccess(ApiResponse<Void> apiResponse) {
    ToastUtil.show("兑换成功");
    // A plain String event on the default EventBus; subscribers that take String receive it and
    // match on this text.
    EventBus.getDefault().post("REFRESH_COUPONSWITCHFRAGMENT");
    this.listener.dialog.dismiss();
  }

  @Override
  public void onError(ApiError apiError) {
    ToastUtil.show(apiError.getMessage());
    this.listener.dialog.dismiss();
  }
}
