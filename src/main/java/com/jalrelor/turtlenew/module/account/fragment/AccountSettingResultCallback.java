package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;

/**
 * Opens login whatever the result. Both the code and the message are ignored.
 */
class AccountSettingResultCallback implements ResultCallback {
  final AccountSettingFragment fragment;

  AccountSettingResultCallback(AccountSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int code, String msg) {
    fragment.hideLoading();
    Navigator.openLogin(fragment.getActivity());
  }
}
