/*
 * Handles the request for a password-reset verification code. On success it starts the countdown
 * on the fragment's mTimerButton. On an ApiError it shows that error's message in an error toast
 * instead, with no countdown.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.util.ToastUtil;

class PwdResetCodeCallback extends ApiCallback<ApiResponse<Void>> {
  final PwdResetFragment fragment;

  PwdResetCodeCallback(PwdResetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ApiResponse<Void> voidApiResponse) {
    fragment.mTimerButton.startCountdown();
  }

  @Override
  public void onError(ApiError apiError) {
    ToastUtil.showError(apiError.getMessage());
  }
}
