/*
 * Each click that survives ButterKnife's debouncing reaches doClick, which passes the view
 * unchanged to ProfileFragment.onViewClicked, the handler shared by all the Profile click
 * listeners.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileEmailBindClickListener extends DebouncingOnClickListener {
  final ProfileFragment_ViewBinding binding;

  final ProfileFragment fragment;

  ProfileEmailBindClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
