package com.jalrelor.turtlenew.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseTitleFragment fragment;

    BackClickListener(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popFragment();
    }
}
