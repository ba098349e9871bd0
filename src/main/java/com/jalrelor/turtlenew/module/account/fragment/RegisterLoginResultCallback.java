/*
 * Finishes the automatic login that follows registration, reaching the fragment through the outer
 * RegisterResultCallback. Loading is hidden in both branches. Code 0 shows msg as success and
 * opens the main screen; any other code shows msg as an error.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.util.ToastUtil;

class RegisterLoginResultCallback implements ResultCallback {
  final RegisterResultCallback callback;

  RegisterLoginResultCallback(RegisterResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(int code, String msg) {
    callback.fragment.hideLoading();
    if (code == 0) {
      ToastUtil.showSuccess(msg);
      Navigator.openMain(callback.fragment.getActivity());
    } else {
      ToastUtil.showError(msg);
    }
  }
}
