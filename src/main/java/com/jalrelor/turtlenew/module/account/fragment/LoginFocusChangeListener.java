/*
 * Passes each focus change of a LoginFragment view, with its hasFocus flag, straight to
 * onEditFocusChange, the same fragment method that LoginEditFocusListener calls.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

class LoginFocusChangeListener implements View.OnFocusChangeListener {
  final LoginFragment_ViewBinding binding;
  final LoginFragment fragment;

  LoginFocusChangeListener(LoginFragment_ViewBinding loginFragment_ViewBinding, LoginFragment loginFragment) {
    this.binding = loginFragment_ViewBinding;
    this.fragment = loginFragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    this.fragment.onEditFocusChange(v, hasFocus);
  }
}
