package com.jalrelor.turtlenew.module.main.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
    final BuyWebFragment fragment;

    PayWebViewClient(BuyWebFragment buyWebFragment) {
        this.fragment = buyWebFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!fragment.handlePayUrl(str)) {
            webView.loadUrl(str, fragment.headers);
        }
        return true;
    }
}
