package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

/**
 * Forwards the invite code field's focus changes to onEditFcousChange; p1 is the hasFocus flag.
 */
class RegisterInviteCodeFocusListener implements View.OnFocusChangeListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterInviteCodeFocusListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    fragment.onEditFcousChange(p0, p1);
  }
}
