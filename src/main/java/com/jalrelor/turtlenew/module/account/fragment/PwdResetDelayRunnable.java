/*
 * Pops the password-reset fragment, reached through the result callback that posted this runnable
 * with a delay.
 */
package com.jalrelor.turtlenew.module.account.fragment;

class PwdResetDelayRunnable implements Runnable {
  final PwdResetResultCallback callback;

  PwdResetDelayRunnable(PwdResetResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.fragment.popFragment();
  }
}
