/*
 * Debounced click target for a LoginFragment control: doClick hands the clicked view to
 * LoginFragment.onViewClicked.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FacebookLoginClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;
  final LoginFragment fragment;

  FacebookLoginClickListener(LoginFragment_ViewBinding loginFragment_ViewBinding, LoginFragment loginFragment) {
    this.binding = loginFragment_ViewBinding;
    this.fragment = loginFragment;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded as it is; the stored binding plays no part in handling the click.
    this.fragment.onViewClicked(view);
  }
}
