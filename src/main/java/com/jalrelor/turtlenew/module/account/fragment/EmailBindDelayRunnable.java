/*
 * Pops the email-bind fragment, reached through the callback that posted this runnable with a
 * delay.
 */
package com.jalrelor.turtlenew.module.account.fragment;

class EmailBindDelayRunnable implements Runnable {
  final EmailBindCallback callback;

  EmailBindDelayRunnable(EmailBindCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.fragment.popFragment();
  }
}
