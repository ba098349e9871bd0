/*
 * Sends a debounced click from the account settings screen to the fragment's shared onViewClicked
 * handler, with the view attached, so that one method can serve several controls.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSettingChangePwdClickListener extends DebouncingOnClickListener {
  final AccountSettingFragment_ViewBinding binding;

  final AccountSettingFragment fragment;

  AccountSettingChangePwdClickListener(AccountSettingFragment_ViewBinding binding,
      AccountSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
