/*
 * Relays focus gain and loss on the verify code field to the fragment's shared onEditFocusChange,
 * passing the view, so that one handler can serve and distinguish every registration text field.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

/**
 * Forwards the verify code field's focus changes to onEditFocusChange.
 */
class RegisterVerifyCodeFocusListener implements View.OnFocusChangeListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterVerifyCodeFocusListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    fragment.onEditFocusChange(v, hasFocus);
  }
}
