/*
 * Turns a back key press into WebView history navigation while the pay page has history to go back
 * to.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.KeyEvent;
import android.view.View;

class PayWebKeyListener implements View.OnKeyListener {
    final BuyWebFragment fragment;

    PayWebKeyListener(BuyWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of BACK is consumed; returning false lets the back key be
        // handled elsewhere.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0
                || !fragment.mWebView.canGoBack())
            return false;

        fragment.mWebView.goBack();
        return true;
    }
}
