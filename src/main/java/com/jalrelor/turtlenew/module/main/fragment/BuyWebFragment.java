/*
 * Shows the package purchase page in a WebView. initViews reads the cached InitBean, sets a
 * Referer header from its client API URL, builds the pay URL with the user's session and loads it
 * with that header. initWebView turns on JavaScript and DOM storage and disables caching before
 * attaching a client and a key listener that both receive this fragment. handlePayUrl hands a URL
 * to the Alipay SDK and, once payment returns, loads the return URL in the same view with the same
 * headers.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.LogUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.entity.InitBean;
import com.jalrelor.turtlenew.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

public class BuyWebFragment extends BaseTitleFragment {
    @BindView(R.id.wv_url)
    WebView mWebView;
    /**
     * Shared by the first load and every return-URL load, so all of them send the Referer set in
     * initViews.
     */
    Map<String, String> headers = new HashMap<>();
    private String currentUrl = "";

    public static BuyWebFragment newInstance() {
        Bundle args = new Bundle();
        BuyWebFragment fragment = new BuyWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores whether the back button shows; newInstance leaves the key out, getBoolean then yields
     * false, and the button is hidden.
     */
    public static BuyWebFragment newInstanceWithBack(boolean showLeft) {
        Bundle args = new Bundle();
        args.putBoolean("showback", showLeft);
        BuyWebFragment fragment = new BuyWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_webview;
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
        if(!getArguments().getBoolean("showback")) {
            hideLeftButton();
        }
        setAccentTitle("套餐购买");
        initWebView();

        InitBean initBean = (InitBean) com.blankj.utilcode.util.CacheDoubleUtils.getInstance().getSerializable("initbean");
        headers.put("Referer", initBean.getClientApiUrl());
        // The session is appended as the only query parameter, so a pay URL ending in /pay with
        // session abc becomes /pay?session=abc.
        currentUrl = initBean.getPayUrl() + "?session=" + UserManager.getInstance().getSession();


        // the session token is kept out of the log
        LogUtils.e(initBean.getPayUrl());
        mWebView.loadUrl(currentUrl, headers);
    }


    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Adds a marker to the WebView's own user agent instead of replacing it, so pages see the
        // normal string followed by (MDAPP).
        settings.setUserAgentString(settings.getUserAgentString() + "(MDAPP)");
        // Together with the clears below, this makes each load fetch the page from the network
        // rather than reuse stored content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        mWebView.clearHistory();
        mWebView.clearFormData();
        mWebView.clearCache(true);

        mWebView.setWebViewClient(new PayWebViewClient(this));

        mWebView.setOnKeyListener(new PayWebKeyListener(this));
    }

    boolean handlePayUrl(String url) {
        // activity comes from the base fragment; a new PayTask is made for each URL checked.
        PayTask alipay = new PayTask(activity);
        // Returns true when the SDK recognises the URL as a payment it will handle; the callback
        // fires later with the result.
        boolean intercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {
                // 支付结果返回
                final String ret = result.getReturnUrl();
                // return urls carrying JSON-like content are not loaded
                if (!android.text.TextUtils.isEmpty(ret)){
                    if (ret.contains("}") || ret.contains("\"")){
                        return;
                    }
                    // post runs the load on the web view's UI thread, where WebView calls must be
                    // made, whatever thread delivers the callback.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl(ret , headers);
                        }
                    });
                }
            }
        });
        LogUtils.e(intercepted);
        return intercepted;
    }
}
