package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeedLeftClick extends DebouncingOnClickListener {
    final SpeedFragment_ViewBinding binding;

    final SpeedFragment fragment;

    SpeedLeftClick(SpeedFragment_ViewBinding speedFragmentSpeedFragment_ViewBinding, SpeedFragment speedFragment) {
        this.binding = speedFragmentSpeedFragment_ViewBinding;
        this.fragment = speedFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
