/*
 * Forwards a debounced click straight to the bind-phone fragment's onSbConfirmClicked; the view is
 * dropped, because the handler is tied to this single confirm control and needs no argument.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneConfirmClickListener extends DebouncingOnClickListener {
  final BindPhoneFragment_ViewBinding binding;

  final BindPhoneFragment fragment;

  BindPhoneConfirmClickListener(BindPhoneFragment_ViewBinding binding, BindPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSbConfirmClicked();
  }
}
