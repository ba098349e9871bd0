/*
 * Passes clicks on the tv_ys_agreement view, where LoginActivity_ViewBinding attaches it, to
 * LoginActivity.onViewClicked. The debouncing base class calls doClick only for clicks it lets
 * through, and onViewClicked picks the page by the view's id.
 */
package com.jalrelor.turtlenew.module.account.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyAgreementClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  PrivacyAgreementClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding,
      LoginActivity loginActivity) {
    this.binding = loginActivity_ViewBinding;
    this.activity = loginActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
