/*
 * Handles the registration reply. On code 0 it shows msg, then logs in with the same email and
 * password through UserManager, and loading stays visible until RegisterLoginResultCallback hides
 * it. On any other code it hides loading at once and shows msg as an error.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.util.ToastUtil;

class RegisterResultCallback implements ResultCallback {
  final RegisterFragment fragment;

  final String email;

  final String password;

  RegisterResultCallback(RegisterFragment fragment, String email, String password) {
    this.fragment = fragment;
    this.email = email;
    this.password = password;
  }

  @Override
  public void onResult(int code, String msg) {
    if (code == 0) {
      ToastUtil.showSuccess(msg);
      UserManager.getInstance().login(email, password, new RegisterLoginResultCallback(RegisterResultCallback.this));
    } else {
      fragment.hideLoading();
      ToastUtil.showError(msg);
    }
  }
}
