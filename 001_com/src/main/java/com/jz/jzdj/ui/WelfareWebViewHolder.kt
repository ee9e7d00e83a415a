/*
 * Keeps one DWebView on the application context whose JS bridge is set up once and then handed
 * between screens. The bridge helper pulls the host, view model and URL from the current delegate
 * and pushes page start, error and load time back to it. With no delegate attached, those pushes
 * are dropped.
 */
package com.jz.jzdj.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.AppContext
import com.lib.common.ext.LogUtil
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

/**
 * 福利WebView预创建 && js bind
 */
class WelfareWebViewHolder {

    private val welfareUrl = NetUrl.URL_WELFARE_WEB

    val webView = DWebView(AppContext.get())

    var delegate: JSBindHelperDelegate? = null
        private set

    val bindHelper: WebviewJSBindHelper = object : WebviewJSBindHelper(webView) {
        override val lifecycleOwner: LifecycleOwner?
            get() = delegate?.requestHost?.invoke()

        override val pageUrl: String
            get() {
                LogUtil.log("WelfareWebViewHolder->:call load requestUrl", "ab_test")
                // Falls back to the preload URL when no delegate is attached or the delegate
                // returns null.
                return delegate?.requestUrl?.invoke() ?: buildUrl()
            }


        override val welfareModel: WelfareWebViewModel?
            get() = delegate?.requestViewModel?.invoke()

        override val webTag = "WelfareWebViewPreInit"

        override fun onPageStart() {
            delegate?.showLoading?.invoke()
        }

        override fun onPageError() {
            delegate?.loadError?.invoke()
        }

        override fun onPageLoadTime(loadTime: Long) {
            delegate?.loadSuccessByJS?.invoke(loadTime)
        }
    }

    fun buildUrl() = "$welfareUrl?timeStamp=${System.currentTimeMillis()}&justPreload=1"

    /**
     * Runs after bindHelper is assigned, because initializers and init blocks run in declaration
     * order.
     */
    init {
        bindHelper.initWebView()
    }

    fun attachDelegate(jsBindHelperDelegate: JSBindHelperDelegate) {
        bindHelper.clearWebView()
        // The old delegate is told to release before it is replaced, so the new delegate never
        // receives that call.
        delegate?.releaseOldBind?.invoke()
        delegate = jsBindHelperDelegate
        jsBindHelperDelegate.showLoading.invoke()
        webView.onResume()
        bindHelper.reloadPage()
    }

    fun detachDelegate() {
        (webView.parent as? ViewGroup)?.also {
            webView.onPause()
            it.removeView(webView)
        }

        delegate = null
    }

}
