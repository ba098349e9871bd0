/*
 * Sends a debounced confirm click on the password-reset screen to the fragment's shared
 * onViewClicked, with the view, so the handler can branch on it.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdResetConfirmClickListener extends DebouncingOnClickListener {
  final PwdResetFragment_ViewBinding binding;

  final PwdResetFragment fragment;

  PwdResetConfirmClickListener(PwdResetFragment_ViewBinding binding, PwdResetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
