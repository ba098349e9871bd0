/*
 * Reacts to the request for an email-bind verification code. On success it starts the countdown on
 * the fragment's mTimerButton; on an ApiError it shows that error's message in an error toast, and
 * the countdown is not started.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.util.ToastUtil;

class EmailBindCodeCallback extends ApiCallback<ApiResponse<Void>> {
  final EmailBindFragment fragment;

  EmailBindCodeCallback(EmailBindFragment fragment) {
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
