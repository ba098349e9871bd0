/*
 * Opens the login screen from the password-change fragment's activity. PwdChangeResultCallback
 * posts it 1500 ms after a successful change.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.jalrelor.turtlenew.navigation.Navigator;

class PwdChangeRestartRunnable implements Runnable {
  final PwdChangeResultCallback callback;

  PwdChangeRestartRunnable(PwdChangeResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    Navigator.openLogin(callback.fragment.getActivity());
  }
}
