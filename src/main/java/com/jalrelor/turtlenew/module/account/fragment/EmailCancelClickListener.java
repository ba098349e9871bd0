/*
 * Receives clicks on a LoginFragment control through ButterKnife's DebouncingOnClickListener,
 * which drops taps that arrive before the previous one is handled, and passes the view on
 * unchanged.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailCancelClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;
  final LoginFragment fragment;

  EmailCancelClickListener(LoginFragment_ViewBinding loginFragment_ViewBinding, LoginFragment loginFragment) {
    this.binding = loginFragment_ViewBinding;
    this.fragment = loginFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
