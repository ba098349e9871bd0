/*
 * Bridges a bound LoginFragment view to the fragment; the single call in doClick is the only
 * behaviour.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click. The clicked view is passed unchanged to LoginFragment.onViewClicked.
 */
class WechatLoginClickListener extends DebouncingOnClickListener {
  /**
   * Kept with the fragment at construction; doClick reads only the fragment.
   */
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  WechatLoginClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
