/*
 * Handles the password-change result, hiding loading in every case. Code 0 stores the new
 * password, shows a fixed success toast asking the user to log in again, and opens login 1500 ms
 * later.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.os.Handler;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.util.ToastUtil;

class PwdChangeResultCallback implements ResultCallback {
  final PwdChangeFragment fragment;

  final String password;

  PwdChangeResultCallback(PwdChangeFragment fragment, String password) {
    this.fragment = fragment;
    this.password = password;
  }

  @Override
  public void onResult(int code, String msg) {
    fragment.hideLoading();
    // Only 0 is success. Any other code, for example 1, shows msg as an error and neither stores
    // the password nor navigates.
    if (code == 0) {
      UserManager.getInstance().setPassword(password);
      ToastUtil.showSuccess("你已成功修改密码，请重新登录");
      (new Handler()).postDelayed(new PwdChangeRestartRunnable(PwdChangeResultCallback.this), 1500);
    } else {
      ToastUtil.showError(msg);
    }
  }
}
