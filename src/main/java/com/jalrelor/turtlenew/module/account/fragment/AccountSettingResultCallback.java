package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;

/**
 * Opens login whatever the result. Both the code p0 and the message p1 are ignored.
 */
class AccountSettingResultCallback implements ResultCallback {
  final AccountSettingFragment fragment;

  AccountSettingResultCallback(AccountSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int p0, String p1) {
    fragment.hideLoading();
    Navigator.openLogin(fragment.getActivity());
  }
}
