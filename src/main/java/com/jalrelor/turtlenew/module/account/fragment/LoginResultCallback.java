/*
 * Finishes a LoginFragment login request. The loading indicator is hidden first, so it clears on
 * every outcome. Code 0 then shows a success toast and moves on through Navigator.afterLogin,
 * while any other code only toasts the server message.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.util.ToastUtil;

class LoginResultCallback implements ResultCallback {
  final LoginFragment fragment;

  LoginResultCallback(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }

  @Override
  public void onResult(int code, String msg) {
    this.fragment.hideLoading();
    if (code == 0) {
      ToastUtil.showSuccess(msg);
      Navigator.afterLogin(this.fragment.getActivity());
      return;
    }
    ToastUtil.show(msg);
  }
}
