/*
 * Base web screen that holds the web view and its settings, while subclasses build the UI and
 * attach their own clients.
 */
package com.ixlefen.opensdk.ui.base.activity;

import android.webkit.WebSettings;

import com.ixlefen.opensdk.ui.base.web.DWebView;

/**
 * 网页页面的基类
 */
public abstract class YWOpenBaseWebActivity extends YWOpenBaseActivity {

    public DWebView mWebView;
    public WebSettings mWebSettings;

    public abstract void initUI();

    public abstract void bindWebChromeClient();

    public abstract void bindWebViewClient();

    @Override
    public void onBackPressed() {
        // Back walks the page history first; the screen closes only when there is no history left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
