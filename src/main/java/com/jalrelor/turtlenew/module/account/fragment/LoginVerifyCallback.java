package com.jalrelor.turtlenew.module.account.fragment;

import android.app.Activity;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.util.ToastUtil;

class LoginVerifyCallback implements ResultCallback {
  final LoginFragment fragment;

  LoginVerifyCallback(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }

  @Override
  public void onResult(int i, String str) {
    this.fragment.hideLoading();
    if (i == 0) {
      ToastUtil.showSuccess(str);
      Navigator.afterLogin((Activity) this.fragment.getActivity());
      return;
    }
    ToastUtil.show(str);
  }
}
