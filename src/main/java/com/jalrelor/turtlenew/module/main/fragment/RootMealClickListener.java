/*
 * Butter Knife debouncing click listener that sends a tap on the meal view to
 * RootFragment.onMIvMealClicked; the base class filters rapid repeat clicks before doClick runs.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootMealClickListener extends DebouncingOnClickListener {

    final RootFragment_ViewBinding binding;

    final RootFragment fragment;

    RootMealClickListener(RootFragment_ViewBinding binding, RootFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onMIvMealClicked(view);
    }
}
