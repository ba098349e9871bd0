/*
 * Progress listener for ShareFragment's web view that hides the progress bar early, before loading
 * reaches 100.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShareWebChromeClient extends WebChromeClient {
    final ShareFragment fragment;

    ShareWebChromeClient(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs 0 to 100, so 91 and above hides the bar; nothing here shows it again.
        if (newProgress > 90) {
            this.fragment.mProgressBar.setVisibility(View.GONE);
        }
    }
}
