package com.jalrelor.turtlenew.module.speed.fragment;

import android.view.View;

class WhiteModeClickListener implements View.OnClickListener {

    final WhiteModeFragment fragment;

    final int mode;

    WhiteModeClickListener(WhiteModeFragment f, int mode) {
        fragment = f;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.selectMode(mode);
    }
}
