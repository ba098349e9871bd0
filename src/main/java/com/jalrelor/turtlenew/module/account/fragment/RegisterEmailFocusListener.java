/*
 * Relays focus gain and loss on the email field to the fragment's shared onEditFocusChange. The
 * view is passed along, so that one handler can serve every registration text field and tell them
 * apart.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

/**
 * Forwards the email field's focus changes to onEditFocusChange.
 */
class RegisterEmailFocusListener implements View.OnFocusChangeListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterEmailFocusListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    fragment.onEditFocusChange(v, hasFocus);
  }
}
