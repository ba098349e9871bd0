package com.jalrelor.turtlenew.module.main.fragment;

import android.view.KeyEvent;
import android.view.View;

class PayWebKeyListener implements View.OnKeyListener {
    final BuyWebFragment fragment;

    PayWebKeyListener(BuyWebFragment buyWebFragment) {
        this.fragment = buyWebFragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0 || i != 4 || keyEvent.getRepeatCount() != 0
                || !fragment.mWebView.canGoBack())
            return false;

        fragment.mWebView.goBack();
        return true;
    }
}
