/*
 * Passes a debounced click on the password-reset screen to the fragment's shared onViewClicked,
 * with the clicked view, so that the handler knows which control fired.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdResetClickListener extends DebouncingOnClickListener {
  final PwdResetFragment_ViewBinding binding;

  final PwdResetFragment fragment;

  PwdResetClickListener(PwdResetFragment_ViewBinding binding, PwdResetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
