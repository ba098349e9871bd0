/*
 * Forwards a debounced click straight to the bind-phone fragment's onTbCodeClicked; the view is
 * not passed along, because that handler serves only this one control.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneCodeClickListener extends DebouncingOnClickListener {
  final BindPhoneFragment_ViewBinding binding;

  final BindPhoneFragment fragment;

  BindPhoneCodeClickListener(BindPhoneFragment_ViewBinding binding, BindPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onTbCodeClicked();
  }
}
