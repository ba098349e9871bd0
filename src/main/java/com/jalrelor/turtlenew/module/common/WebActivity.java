/*
 * Loads the intent's url into a JavaScript-enabled WebView, with the intent's title in the top
 * bar; the left title control closes the activity.
 */
package com.jalrelor.turtlenew.module.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseAppActivity;
import com.jalrelor.turtlenew.widget.CommonTopBar;

/**
 * A web page under a title bar; with "btnName" and "btnUrl" a bottom button opens that address too.
 */
public class WebActivity extends BaseAppActivity implements View.OnClickListener {

    private WebView webView;

    /**
     * Fills only title and url, so pages opened this way never show the bottom button.
     */
    public static Intent newIntent(Context context, String title, String url) {
        return new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        ((CommonTopBar) findViewById(R.id.top_bar)).setTextCenter(getIntent().getStringExtra("title"));
        // The left title area shares this activity's onClick; any view other than the bottom
        // button finishes the activity.
        findViewById(R.id.fl_title_left).setOnClickListener(this);
        webView = findView(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        String btnName = getIntent().getStringExtra("btnName");
        if (btnName != null) {
            TextView button = findView(R.id.tv_web_button);
            button.setText(btnName);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The button reloads the WebView with btnUrl, replacing the current page.
        if (v.getId() == R.id.tv_web_button) {
            webView.loadUrl(getIntent().getStringExtra("btnUrl"));
        } else {
            finish();
        }
    }
}
