/*
 * Forwards a click on the guide's enter button to the fragment's onViewClicked; the debouncing
 * base class drops clicks that arrive right after one already handled.
 */
package com.jalrelor.turtlenew.module.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideEnterClickListener extends DebouncingOnClickListener {
    final GuideFragment_ViewBinding binding;

    final GuideFragment fragment;

    GuideEnterClickListener(GuideFragment_ViewBinding binding, GuideFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
