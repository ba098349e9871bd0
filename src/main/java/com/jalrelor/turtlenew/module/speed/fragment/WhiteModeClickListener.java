/*
 * Click handler for a mode row: it holds the fragment and a fixed mode number, and hands that
 * number to selectMode when the row is tapped.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import android.view.View;

class WhiteModeClickListener implements View.OnClickListener {

    final WhiteModeFragment fragment;

    final int mode;

    WhiteModeClickListener(WhiteModeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.selectMode(mode);
    }
}
