/*
 * Keeps ShareFragment's navigation inside its own web view and ties the progress bar to page
 * loads: it is shown when a page starts and hidden when it finishes.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShareWebViewClient extends WebViewClient {
    final ShareFragment fragment;

    ShareWebViewClient(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL into this same view and returning true keeps every link inside the web
        // view instead of passing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.fragment.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.fragment.mProgressBar.setVisibility(View.GONE);
    }
}
