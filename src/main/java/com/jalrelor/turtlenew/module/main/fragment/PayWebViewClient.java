package com.jalrelor.turtlenew.module.main.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
    final BuyWebFragment fragment;

    PayWebViewClient(BuyWebFragment buyWebFragment) {
        this.fragment = buyWebFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!fragment.handlePayUrl(url)) {
            view.loadUrl(url, fragment.headers);
        }
        return true;
    }
}
