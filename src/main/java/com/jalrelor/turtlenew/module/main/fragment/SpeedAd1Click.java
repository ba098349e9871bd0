/*
 * Passes debounced clicks on one of SpeedFragment's bound views to the fragment's shared click
 * handler.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeedAd1Click extends DebouncingOnClickListener {
    final SpeedFragment_ViewBinding binding;

    final SpeedFragment fragment;

    SpeedAd1Click(SpeedFragment_ViewBinding binding, SpeedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view itself is passed on, so onViewClicked can tell which control was tapped.
        this.fragment.onViewClicked(view);
    }
}
