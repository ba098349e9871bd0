/*
 * Passes a debounced click on the password-change screen to the fragment's shared onViewClicked,
 * with the clicked view, so that handler can tell the controls apart.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdChangeClickListener extends DebouncingOnClickListener {
  final PwdChangeFragment_ViewBinding binding;

  final PwdChangeFragment fragment;

  PwdChangeClickListener(PwdChangeFragment_ViewBinding binding, PwdChangeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
