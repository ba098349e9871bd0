/*
 * Shows an invite-sharing page in a WebView and adds a share action to the title bar. initViews
 * configures the WebView, onLoaded requests share info from AccountApi, and refreshShareInfo
 * installs the share button using the current shareInfo. Tearing down the view destroys the
 * WebView.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.api.account.AccountApi;
import com.jalrelor.turtlenew.entity.ShareInfoBean;

/**
 * 邀请分享
 */
public class ShareFragment extends BaseTitleFragment {

    ShareInfoBean shareInfo;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    public static ShareFragment newInstance() {
        Bundle args = new Bundle();
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_share;
    }


    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        setAccentTitle("\u3000\u3000\u3000\u3000\u3000\u3000  ");
        setupWebView();
    }

    void refreshShareInfo() {
        // The listener is given the shareInfo reference held at this moment, and assigning a new
        // bean to the field later does not reach a listener already installed. This call must
        // therefore come after shareInfo is set.
        setRightText("分享", new ShareTitleClickListener(this, shareInfo));
    }



    @Override
    protected void onLoaded() {
        super.onLoaded();
        AccountApi.requestShareInfo(new ShareInfoCallback(this),this);
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class tears down the view; the null check
        // covers a view that was never bound.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
        // User info is requested again each time this view is torn down.
        UserManager.getInstance().requestUserInfo(null);
    }

    private void setupWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Appends a marker to the default user agent while keeping the rest of it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "(MDAPP)");
        // Automatic image loading is turned on from KitKat upward and turned off on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        mWebView.setWebViewClient(new ShareWebViewClient(this));
        mWebView.setWebChromeClient(new ShareWebChromeClient(this));
        mWebView.setOnKeyListener(new ShareKeyListener(this));
    }
}
