/*
 * Decides each navigation in the pay WebView: BuyWebFragment.handlePayUrl goes first, and other
 * URLs are loaded again with the fragment's headers.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
    final BuyWebFragment fragment;

    PayWebViewClient(BuyWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!fragment.handlePayUrl(url)) {
            view.loadUrl(url, fragment.headers);
        }
        // Returning true keeps the WebView from loading the original request by itself.
        return true;
    }
}
