/*
 * Debounced click listener that forwards the clicked view to EmailBindFragment.onViewClicked,
 * which handles both the code button and the confirm button.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailBindCodeClickListener extends DebouncingOnClickListener {
  final EmailBindFragment_ViewBinding binding;
  final EmailBindFragment fragment;

  EmailBindCodeClickListener(EmailBindFragment_ViewBinding emailBindFragment_ViewBinding, EmailBindFragment emailBindFragment) {
    this.binding = emailBindFragment_ViewBinding;
    this.fragment = emailBindFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
