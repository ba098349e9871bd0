/*
 * Passes a debounced click on the account settings screen to the fragment's shared onViewClicked
 * handler, with the clicked view, so that one handler can tell which control fired.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSettingBindEmailClickListener extends DebouncingOnClickListener {
  final AccountSettingFragment_ViewBinding binding;

  final AccountSettingFragment fragment;

  AccountSettingBindEmailClickListener(AccountSettingFragment_ViewBinding binding,
      AccountSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
