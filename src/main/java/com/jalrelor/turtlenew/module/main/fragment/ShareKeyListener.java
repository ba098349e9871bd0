/*
 * Back-key handler for ShareFragment: it steps back through the web view history, and pops the
 * fragment when there is no web view or no earlier page.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.KeyEvent;
import android.view.View;

class ShareKeyListener implements View.OnKeyListener {
    final ShareFragment fragment;

    ShareKeyListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the first down press of Back is handled; key-up events, repeats and other keys
        // return false so other handlers still get them.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK ||
                event.getRepeatCount() != 0)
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
