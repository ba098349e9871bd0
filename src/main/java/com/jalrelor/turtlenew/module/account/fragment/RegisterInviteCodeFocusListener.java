/*
 * Relays focus gain and loss on the invite code field to the fragment's shared onEditFocusChange,
 * with the view, so one handler can serve all four registration text fields and distinguish them.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

/**
 * Forwards the invite code field's focus changes to onEditFocusChange.
 */
class RegisterInviteCodeFocusListener implements View.OnFocusChangeListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterInviteCodeFocusListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    fragment.onEditFocusChange(v, hasFocus);
  }
}
