package com.jalrelor.turtlenew.module.account.fragment;

import android.os.Handler;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.util.ToastUtil;

class PwdResetResultCallback implements ResultCallback {
  final PwdResetFragment fragment;

  PwdResetResultCallback(PwdResetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int code, String msg) {
    // Loading ends in both branches. On code 0 the server message is shown as the success text.
    fragment.hideLoading();
    if (code == 0) {
      // The fragment pops 1500 ms after success.
      ToastUtil.showSuccess(msg);
      (new Handler()).postDelayed(new PwdResetDelayRunnable(PwdResetResultCallback.this), 1500);
    } else {
      ToastUtil.showError(msg);
    }
  }
}
