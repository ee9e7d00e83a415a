/*
 * Shows a bottom-anchored dialog with a title bar, a close button and a WebView, filled either
 * from an HTML string or from a URL. The init block does all the setup: it inflates the layout,
 * wires the close button, configures the WebView and sizes the window. Callers then use one of the
 * two show methods. Each one loads the content and sets the title first, then shows the dialog
 * only if its host Activity is not finishing.
 */
package com.jz.ad.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.jz.ad.core.R
import com.jz.ad.core.utils.UIUtils

class AdH5Dialog(context: Context) : Dialog(context, R.style.Ad_Dialog) {

    private lateinit var mRoot: View
    private lateinit var mWebView: WebView
    private lateinit var mTvTitle: TextView

    init {
        mRoot = LayoutInflater.from(context).inflate(R.layout.ad_dialog_ad_h5, null)
        setContentView(mRoot)
        mWebView = mRoot.findViewById(R.id.web_view)
        mTvTitle = mRoot.findViewById(R.id.tv_title)

        mRoot.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

        setContentView(mRoot)
        initWebView()

        window?.setGravity(Gravity.BOTTOM)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // Because gravity is BOTTOM, taking 116dp off the screen height leaves that gap above the
        // dialog, and the page fills the rest.
        attributes.height = UIUtils.getScreenHeight(context) - UIUtils.dp2px(context, 116F)
        window?.attributes = attributes

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Each dialog is shown once, so its WebView is destroyed when it goes.
        setOnDismissListener { mWebView.destroy() }
    }

    private fun initWebView() {
        mWebView.settings.apply {
            // 开启javascript
            javaScriptEnabled = true
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

            loadWithOverviewMode = true

            // 是否支持缩放
            setSupportZoom(false)
            useWideViewPort = false

            // 支持手势缩放
            builtInZoomControls = false

            // DOM storage is on so that pages using localStorage or sessionStorage keep working
            // inside the dialog.
            domStorageEnabled = true
        }

        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        mWebView.webViewClient = object : WebViewClient() {}
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun showWithTitleAndHtmlData(title: String, data: String) {
        // A null base URL means relative links and resources in the HTML have no origin to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        mTvTitle.text = title

        // The content is already loaded at this point, but show() is skipped for a finishing
        // Activity so that no window is added to a host that is going away.
        if (context is Activity) {
            if ((context as Activity).isFinishing) {
                return
            }
        }
        show()
    }

    fun showWithTitleAndUrl(title: String, url: String) {
        mWebView.loadUrl(url)
        mTvTitle.text = title

        if (context is Activity) {
            if ((context as Activity).isFinishing) {
                return
            }
        }
        show()
    }
}
