package com.jalrelor.turtlenew.module.main.fragment;

import android.view.KeyEvent;
import android.view.View;

class ShareKeyListener implements View.OnKeyListener {
    final ShareFragment fragment;

    ShareKeyListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0 || i != 4 ||
                keyEvent.getRepeatCount() != 0)
            return false;

        if (fragment.mWebView == null
                || !fragment.mWebView.canGoBack()) {
            fragment.popFragment();
            return true;
        }

        fragment.mWebView.goBack();
        return true;
    }
}
