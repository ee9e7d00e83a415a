/*
 * Fragment version of the web page host: it takes the URL from the url argument, inflates its own
 * root view, builds a JavaScript-enabled web view with a bridge and loads the URL. Fragments have
 * no onRestart, so onStart uses the isStartFirst flag to treat every start after the first as a
 * restart and signal the page through the bridge. Activity results are forwarded to the bridge,
 * and the web view is torn down in onDestroy rather than onDestroyView.
 */
package com.ixlefen.opensdk.ui.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixlefen.opensdk.ui.base.R;
import com.ixlefen.opensdk.ui.base.web.DWebView;
import com.ixlefen.opensdk.ui.base.web.js.AndroidJsInterface;

public class H5Fragment extends Fragment {

    public static final String TAG = "H5Fragment";

    public String mUrl;

    public DWebView mWebView;
    public LinearLayout mWebContainer;
    public WebSettings mWebSettings;
    public AndroidJsInterface androidJsInterface;

    public View root;

    public boolean mHidden;

    /**
     * 页面进入后台时调用，仅打印日志
     */
    private void determineFragmentInvisible() {
        Log.d(TAG, "hide");
    }

    /**
     * 页面回到前台时调用，仅打印日志
     */
    private void determineFragmentVisible() {
        Log.d(TAG, "show");
    }

    /**
     * Called from onStart on every start after the first since the view was created.
     */
    private void onRestart() {
        Log.d(TAG, "onRestart");
        if (androidJsInterface != null) {
            androidJsInterface.onPageShow();
        }
    }

    public void initUI() {
        // The back button closes the whole host activity, not just this fragment; the null check
        // covers a fragment that is no longer attached.
        root.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        View rl_title = root.findViewById(R.id.rl_title);
        TextView tv_title = root.findViewById(R.id.tv_title);
        boolean showTitleBar = false;
        // The title bar shows only when the URL carries showtitlebar=1.
        String parameter = Uri.parse(mUrl).getQueryParameter("showtitlebar");
        if ("1".equals(parameter)) {
            showTitleBar = true;
        }

        if (!showTitleBar) {
            rl_title.setVisibility(View.GONE);
        }

        mWebView = new DWebView(getContext());
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setScrollHorizontalCompat(true);
        mWebSettings = mWebView.getSettings();
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + "ywopensdk");
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tv_title.setText(title);
            }
        });
        // The bridge gets the host activity and false as its flag.
        androidJsInterface = new AndroidJsInterface(getActivity(), mWebView, false);
        mWebView.addJavascriptInterface(androidJsInterface, "androidJS");
        mWebContainer = root.findViewById(R.id.web_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebContainer.addView(mWebView, layoutParams);
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);
        if (androidJsInterface != null) {
            androidJsInterface.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent and is the view initUI searches for its children.
        root = View.inflate(getContext(), R.layout.fragment_h5, null);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUrl = arguments.getString("url");
        }
        // Reset on each view creation, so the onStart that follows a new view counts as the first
        // start and does not fire onPageShow.
        isStartFirst = true;
        initUI();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // The web view exists only once onCreateView has run, so onDestroy returns early without
        // it.
        if (mWebView == null) {
            return;
        }
        ViewParent parent = mWebView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mWebView);
        }

        mWebView.removeAllViews();
        // 释放掉了WebView中的占用的资源
        mWebView.destroy();
        mWebView = null;
    }

    @Override
    public void onDestroyView() {
        // Logs only; web view teardown happens later in onDestroy.
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        determineFragmentInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        determineFragmentVisible();
    }

    /**
     * Starts true, is set true again in onCreateView and turns false at the first onStart.
     * Example: the view is created, onStart runs (first, no signal), the fragment is stopped, then
     * the next onStart calls onRestart and onPageShow.
     */
    public boolean isStartFirst = true;

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        if (isStartFirst) {
            isStartFirst = false;
        } else {
            onRestart();
        }

    }
}
