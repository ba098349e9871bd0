/*
 * Relays focus gain and loss on the password field to the fragment's shared onEditFocusChange,
 * passing the view, so that a single handler can serve every registration text field.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

/**
 * Forwards the password field's focus changes to onEditFocusChange.
 */
class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterPasswordFocusListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    fragment.onEditFocusChange(v, hasFocus);
  }
}
