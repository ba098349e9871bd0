/*
 * Passes a debounced click on the password visibility icon to the register fragment's shared
 * onViewClicked, with the view, so that the handler can tell this icon apart.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPasswordVisibilityClickListener extends DebouncingOnClickListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterPasswordVisibilityClickListener(RegisterFragment_ViewBinding binding,
      RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
