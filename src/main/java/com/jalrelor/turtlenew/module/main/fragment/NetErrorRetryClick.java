/*
 * Debounced click listener for the net-error screen that calls the fragment's no-argument
 * onViewClicked, so the clicked view is dropped and every view it serves triggers the same retry.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetErrorRetryClick extends DebouncingOnClickListener {
  final NetErrorFragment_ViewBinding binding;

  final NetErrorFragment fragment;

  NetErrorRetryClick(NetErrorFragment_ViewBinding binding, NetErrorFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
