/*
 * Handles the request for a registration verification code. A success starts the countdown on the
 * fragment's mTimerButton. An ApiError shows its message in an error toast and leaves the
 * countdown unstarted.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.util.ToastUtil;

class RegisterCodeCallback extends ApiCallback<ApiResponse<Void>> {
  final RegisterFragment fragment;

  RegisterCodeCallback(RegisterFragment fragment) {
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
