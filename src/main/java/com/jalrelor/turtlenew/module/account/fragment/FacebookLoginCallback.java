/*
 * Receives the outcome of a Facebook login for LoginFragment. On success the Facebook user id goes
 * to the fragment's third-party login with the "facebook" tag. A cancellation is only logged, and
 * an error is logged and shown as a toast.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.jalrelor.turtlenew.util.ToastUtil;

class FacebookLoginCallback implements FacebookCallback {
  final LoginFragment fragment;

  FacebookLoginCallback(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }

  @Override
  public void onSuccess(Object result) {
    // The interface is implemented raw, so the result arrives as Object and has to be cast to
    // LoginResult before its access token can be read.
    handleLoginResult((LoginResult) result);
  }

  public void handleLoginResult(LoginResult loginResult) {
    LogUtils.e("onSuccess" + loginResult.getAccessToken().toString());
    this.fragment.thirdPartyLogin(loginResult.getAccessToken().getUserId(), "facebook");
  }

  @Override
  public void onCancel() {
    LogUtils.e("onCancel");
  }

  @Override
  public void onError(FacebookException error) {
    LogUtils.e("onError" + error.toString());
    ToastUtil.show("Facebook连接失败！");
  }
}
