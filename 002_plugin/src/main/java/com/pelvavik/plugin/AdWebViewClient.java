/*
 * A WebViewClient for an ad WebView that ties page and navigation events to the shared
 * WebClientState. When a page finishes loading and a callback is registered, it runs a script that
 * logs the page's window.nativeAd value to the console. Each URL passed to
 * shouldOverrideUrlLoading is consumed. Non-http schemes go to IntentUtils when it reports it can
 * handle them, and in mode 2 a click is reported through the presenter's ClickHandler. The
 * remaining overrides do nothing, except that SSL errors get the default handling.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebViewClient extends WebViewClient {
    /**
     * Shared state: the callback field gates the page-finished script and click reporting, and
     * mode selects whether clicks are reported.
     */
    public final WebClientState webState;
    public final WebView webView;

    public AdWebViewClient(WebClientState webState, WebView webView) {
        this.webState = webState;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebCallbackHolder callbackHolder = this.webState.callback;
        if (callbackHolder != null) {
            if (view != null) {
                try {
                    // Any Throwable from loadUrl is swallowed so that a failing script injection
                    // cannot escape this callback.
                    view.loadUrl("javascript:(function(){console.log('wn : '+window.nativeAd)})()");
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default WebViewClient handling cancels the load, so pages with certificate errors
        // are not shown.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebView webView = this.webView;
        Context context = (webView != null) ? webView.getContext() : null;
        // The "http" prefix test also matches "https", so only other schemes are offered to
        // IntentUtils; a null url would throw here.
        if (!url.startsWith("http") && IntentUtils.canHandle(context, url)) {
            IntentUtils.open(context, null, url);
        }
        if (this.webState.mode == 2) {
            WebCallbackHolder callbackHolder = this.webState.callback;
            if (callbackHolder != null) {
                // Assumes the callback is a WebAdPresenter; any other WebCallbackHolder would
                // throw ClassCastException.
                ClickHandler clickHandler = ((WebAdPresenter) callbackHolder).clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick();
                }
            }
        }
        // Returning true stops the WebView from loading the URL itself, so even http links never
        // navigate inside this view.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (error != null) {
            WebCallbackHolder callbackHolder = this.webState.callback;
            // WebResourceError.getDescription exists only from API 23 (M), hence the version
            // check.
            if (callbackHolder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String.valueOf(error.getDescription());
            }
        }
    }
}
