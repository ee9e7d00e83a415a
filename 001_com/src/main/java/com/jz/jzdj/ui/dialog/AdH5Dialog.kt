/*
 * Bottom-anchored dialog over ShortVideoActivity2 that hosts a WebView for ad pages. onCreate
 * sizes the window to full width and to the screen height minus 116 dp, sets up JavaScript and DOM
 * storage, and wires a debounced close button. onStart resumes the WebView each time the dialog is
 * shown. The nested client cancels pages with certificate errors and handles renderer crashes
 * itself.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ClickUtils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import store.ProgressStore
import com.jz.jzdj.databinding.DialogAdH5Binding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import holder.AppContextHolder
import webview.WebViewCrashHandler

class AdH5Dialog(context: ShortVideoActivity2) :
    Dialog(context, R.style.MyDialog) {


    private var binding: DialogAdH5Binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ad_h5, null, false)


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        //测量屏幕宽高
        val metrics = DisplayMetrics()
        val wm = ProgressStore.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Example: if dpToPx(116f) returns 348 px, a 2400 px tall screen gives 2400 - 348 = 2052
        // px. This leaves a strip of the activity visible above the dialog.
        lp.height = (metrics.heightPixels - AppContextHolder.dpToPx(116f)).toInt()

        window?.attributes = lp

        // Outside touches and the back key do not close the dialog, so it closes through the close
        // button or when code calls dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        with(binding.webView.settings) {
            javaScriptEnabled = true
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadWithOverviewMode = true
            setSupportZoom(false)
            useWideViewPort = false
            builtInZoomControls = false
            domStorageEnabled = true
        }
        binding.webView.webViewClient = WebClient()

        // Debouncing turns rapid taps into a single close. Loading is stopped and the WebView is
        // paused before dismiss, so the page does not keep running while the dialog is hidden.
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            binding.webView.stopLoading()
            binding.webView.onPause()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the onPause in the close handler, so a dialog that is shown again resumes its
        // WebView.
        binding.webView.onResume()
    }

    class WebClient : WebViewClient() {

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, e: SslError?
        ) {
            // 证书无效时不继续加载
            handler?.cancel()
        }

        override fun onRenderProcessGone(
            view: WebView, detail: RenderProcessGoneDetail
        ): Boolean {
            WebViewCrashHandler.handle("AdH5Dialog", view, detail)
            // Returning true tells the system that the crash was handled, so the app process is
            // not killed; this WebView instance must not be used afterwards.
            return true
        }

    }
}
