/*
 * Passes a debounced confirm click on the password-change screen to the fragment's shared
 * onViewClicked, with the view, so that one handler can branch on which control fired.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdChangeConfirmClickListener extends DebouncingOnClickListener {
  final PwdChangeFragment_ViewBinding binding;

  final PwdChangeFragment fragment;

  PwdChangeConfirmClickListener(PwdChangeFragment_ViewBinding binding, PwdChangeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
