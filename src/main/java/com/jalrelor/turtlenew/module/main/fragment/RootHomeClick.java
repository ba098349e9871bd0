/*
 * Debounced listener that passes the clicked view to the root fragment's onMIvHomeClicked, with
 * the ButterKnife base class filtering out rapid repeated clicks before doClick runs.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootHomeClick extends DebouncingOnClickListener {
  final RootFragment_ViewBinding binding;

  final RootFragment fragment;

  RootHomeClick(RootFragment_ViewBinding binding, RootFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMIvHomeClicked(view);
  }
}
