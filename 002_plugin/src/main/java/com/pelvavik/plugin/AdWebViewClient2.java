/*
 * WebView client for an ad page that counts page starts, URL overrides and page finishes in static
 * counters on IntentUtils. It also records the time of the first finished page. Links starting
 * with http stay in the WebView, and other schemes are handed to an external opener.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebViewClient2 extends WebViewClient {
    public final AdWebPage host;

    public AdWebViewClient2(AdWebPage webViewHost) {
        this.host = webViewHost;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The counters are static, so they add up across every page and every instance of this
        // client.
        IntentUtils.pageStartCount++;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        IntentUtils.overrideCount++;
        // The prefix test covers both http and https, which load in place when false is returned.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return false;
        }
        // 非 http 链接不在 WebView 中加载，能处理时交给外部打开
        if (IntentUtils.canHandleUrl(this.host.context, url)) {
            IntentUtils.openUrl(this.host.context, null, url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        IntentUtils.pageFinishCount++;
        // Zero means unset, so only the first finished page across all instances records a time.
        if (IntentUtils.firstPageFinishTime == 0L) {
            IntentUtils.firstPageFinishTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default WebViewClient behaviour cancels the load when an SSL error occurs.
        super.onReceivedSslError(view, handler, error);
    }
}
