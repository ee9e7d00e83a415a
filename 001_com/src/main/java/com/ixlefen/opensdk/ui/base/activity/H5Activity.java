/*
 * Hosts a web page full screen: it reads a URL from the launching intent, builds a web view with
 * JavaScript on, exposes a JavaScript bridge to the page and loads the URL. The bridge also
 * receives activity results and a page-show signal when the activity restarts. The web view is
 * created in code and added to a container, and onDestroy detaches and destroys it.
 */
package com.ixlefen.opensdk.ui.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixlefen.opensdk.ui.base.R;
import com.ixlefen.opensdk.ui.base.web.DWebView;
import com.ixlefen.opensdk.ui.base.web.js.AndroidJsInterface;

public class H5Activity extends YWOpenBaseWebActivity {

    public String mUrl;

    public LinearLayout mWebContainer;

    public AndroidJsInterface androidJsInterface;


    @Override
    public void initUI() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View rl_title =  findViewById(R.id.rl_title);
        TextView tv_title =  findViewById(R.id.tv_title);
        boolean showTitleBar = false;
        // The title bar shows only when the URL carries showtitlebar=1; any other value or a
        // missing parameter hides it.
        String showtitlebar = Uri.parse(mUrl).getQueryParameter("showtitlebar");
        if ("1".equals(showtitlebar)) {
            showTitleBar = true;
        }
        if (!showTitleBar) {
            rl_title.setVisibility(View.GONE);
        }
        mWebView = new DWebView(this);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebSettings = mWebView.getSettings();
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(true);
            // A fixed suffix is appended to the default user agent string, with no separator.
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + "ywopensdk");
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title fills the title bar even when the bar is hidden.
                tv_title.setText(title);
            }
        });
        // The bridge is registered under the name androidJS, so page scripts reach it as
        // window.androidJS; this host passes true where the fragment version passes false.
        androidJsInterface = new AndroidJsInterface(this, mWebView, true);
        mWebView.addJavascriptInterface(androidJsInterface, "androidJS");
        mWebContainer = findViewById(R.id.web_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebContainer.addView(mWebView, layoutParams);
        mWebView.loadUrl(mUrl);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        if (getIntent() != null && getIntent().hasExtra("url")) {
            mUrl = getIntent().getStringExtra("url");
        }
        // initUI runs after setContentView because it looks up views in the activity layout and
        // reads mUrl.
        initUI();

    }

    /**
     * Both client hooks stay empty; the web clients are set directly in initUI.
     */
    @Override
    public void bindWebChromeClient() {

    }

    @Override
    public void bindWebViewClient() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (androidJsInterface != null) {
            androidJsInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.d("H5Activity", "onRestart");
        if (androidJsInterface != null) {
            // onRestart fires when the activity comes back after being stopped, so the page is
            // told it is shown again.
            androidJsInterface.onPageShow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is removed from its parent and cleared before destroy is called on it.
        ViewParent parent = mWebView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mWebView);
        }

        mWebView.removeAllViews();
        // 释放掉了WebView中的占用的资源
        mWebView.destroy();
        mWebView = null;
    }

}
