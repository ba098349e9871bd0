/*
 * Passes debounced clicks on a SpeedFragment view on to the fragment's single click handler.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeedLeftClick extends DebouncingOnClickListener {
    final SpeedFragment_ViewBinding binding;

    final SpeedFragment fragment;

    SpeedLeftClick(SpeedFragment_ViewBinding binding, SpeedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onViewClicked can work out which control was
        // pressed.
        this.fragment.onViewClicked(view);
    }
}
