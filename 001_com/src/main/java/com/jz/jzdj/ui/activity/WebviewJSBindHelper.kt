/*
 * Connects an H5 page in a DWebView to native features. initWebView registers the inner JSApi
 * object, installs the Chrome and view clients, loads pageUrl and reads the ad configuration. Page
 * calls land on JSApi. Simple ones answer at once through their CompletionHandler with a JSBean
 * turned into JSON; the rest launch on getMainScope() and pass the call to package-level functions
 * that take this helper. Reward-ad runs report back through the shared jsCallback, which gets
 * progress while the ad plays and is completed and cleared when it closes. Subclasses supply the
 * owner, URL, tag and view model, and override the page hooks.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonParseException
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.app.web.WebAuthProcessor
import com.jz.jzdj.app.web.WebStoreToAlbumProcessor
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSRewardBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.User
import com.lib.base_module.annotation.ValueKey
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lib.common.ext.showDefaultToast
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

import app.common.AppContextUtils
import app.common.logError
import app.common.logWarn
import ad.reward.RewardAdManager
import app.state.UrlEncoder
import app.util.DeviceIdentifier
import app.bridge.NewUserProgressBridge
import com.jz.jzdj.app.gold.DraneNexTask

import web.WebUtils
import webview.WebViewCrashHandler
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

import app.data.EventBus
import app.data.ValueHolder

import app.json.ensureObject as newJsonObject
import app.json.putNumber as putValue

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * 网页JS桥接的辅助类，负责WebView初始化、JS回调处理和广告展示
 * */
abstract class WebviewJSBindHelper(dWebView: DWebView) {

    /**
     * Nullable so clearWebView can drop it. Every use goes through ?. or an early return, so once
     * it is cleared, loads and handler calls quietly do nothing.
     */
    var webView: DWebView? = dWebView

    /**
     * Set by loadAdConfig; adId is copied from its ad_id at the same time, and both become null
     * when no matching config exists.
     */
    private var adConfig: AdConfigBean? = null

    /**
     * Pending page handler for a reward ad. The ad callbacks read it when each event fires, not
     * when the ad starts, so whichever handler is stored at that moment is the one answered. The
     * close callbacks set it to null after completing it, so a later close answers nothing.
     */
    var jsCallback: CompletionHandler<String>? = null

    private var adId: String? = null

    /**
     * Receives the device reports raised in recordAdEcpm. When it is null those reports are
     * skipped, but the stored counters and flags still change.
     */
    abstract val welfareModel: WelfareWebViewModel?

    open fun getPicHelper(): ChoosePicHelper? {
        return null
    }

    /**
     * A Fragment's context is null while it is detached, so callers use ?.let and skip navigation
     * in that case.
     */
    private val hostContext: Context?
        get() {
            return when (val o = lifecycleOwner) {
                is Activity -> o
                is Fragment -> o.context
                else -> null
            }
        }

    /**
     * Only an Activity or a Fragment yields a host. Any other owner leaves hostContext and
     * hostActivity null.
     */
    abstract val lifecycleOwner: LifecycleOwner?

    val hostActivity: Activity?
        get() {
            // This is the activity handed to the reward ads, the album store and third-party auth.
            return when (val o = lifecycleOwner) {
                is Activity -> o
                is Fragment -> o.activity
                else -> null
            }
        }

    /**
     * 状态栏高度
     */
    val statusBarHeight: Int by lazy {
        // Read once on first use and then cached. It is also sent to the page as the message when
        // an ad fails to load.
        app.common.ScreenUtils.getStatusBarHeight()
    }

    // 以下是JS需要的属性数据
    var eventTitle: String = ""//当前页面的事件标题
    var taskName: String = ""// 任务分类
    var adTask: String = ""//广告任务
    /**
     * Set by recordStartTime before each load. onPageFinished subtracts it to get the load time in
     * milliseconds.
     */
    var startTime: Long = 0//页面开始加载的时间
    abstract val pageUrl: String//页面的地址
    private val logTag = "WebviewBindHelper"
    abstract val webTag: String

    /**
     * Updates three separate stored counters each time an ad is shown; the ecpm string is parsed
     * to a float and truncated, so a non-numeric value throws NumberFormatException. First block:
     * while is_report_config is still true, it counts shows whose ecpm beats the user's ecpm times
     * 100. Example: ad_pull_num 3 and user ecpm 2 give a threshold of 200. Shows of "250.7", "210"
     * and "300" count 1 and 2, and the third reaches 3, so it reports the device once and turns
     * the flag off.
     */
    private fun recordAdEcpm(ecpm: String) {
        val userInfo = User.get()
        val adPullNum = userInfo?.ad_pull_num ?: 0
        val userEcpm = User.get()?.ecpm ?: 0
        val curEcpm = userEcpm * 100
        if (adPullNum > 0) {
            val curECPM = ecpm.toFloat().toInt()
            // A user ecpm of 0 turns this check off entirely. When a report is sent, the count
            // itself is not saved, only the flag.
            if ((curECPM > curEcpm) && curEcpm != 0 && SPUtils.getUserValue("is_report_config", true)) {
                val count = SPUtils.getUserValue("v1/report/game_addiction", 0) + 1
                if (count >= adPullNum) {
                    val device_code = DeviceIdentifier.getDeviceId()
                    welfareModel?.report(
                        device_code,
                        User.get()?.link_id,
                        User.get()?.user_id ?: "0"
                    )
                    SPUtils.putUserValue("is_report_config", false)
                } else {
                    SPUtils.putUserValue("v1/report/game_addiction", count)
                }

            }
        }
        // Second block, which runs only while the stored bean's isTransfer is true. It appends
        // this ecpm, then averages the truncated values with integer division. Example:
        // ad_pull_num 2, ecpm_avg 100 and a list of 90, 120, 150 sum to 360; 360/3 is 120, which
        // is more than 100, and the count of 3 is more than 2, so it reports and clears
        // isTransfer.
        val avgEcpm = User.get()?.ecpm_avg ?: 0
        if (avgEcpm != 0 && adPullNum > 0) {
            val reportBean =
                SPUtils.getParcelable(
                    ValueKey.REPORT_ECPM_AVG,
                    ReportContBean::class.java
                ) ?: ReportContBean()
            if (reportBean.isTransfer) {
                reportBean.count = reportBean.count + 1
                reportBean.count = reportBean.count
                reportBean.emcp_list.add(ecpm)
                var allECPM = 0
                for (ecpm in reportBean.emcp_list) {
                    allECPM += ecpm.toFloat().toInt()
                }
                val awgECPM = allECPM / reportBean.emcp_list.size
                if ((reportBean.count > adPullNum) && (awgECPM > avgEcpm)) {
                    val device_code = DeviceIdentifier.getDeviceId()
                    reportBean.isTransfer = false
                    welfareModel?.report(
                        device_code,
                        User.get()?.link_id,
                        User.get()?.user_id ?: "0"
                    )
                }
                // Saved after every show, so the list keeps growing across calls while isTransfer
                // stays true.
                SPUtils.putUserValue(ValueKey.REPORT_ECPM_AVG, reportBean)
            }
        }

        // 达到广告次数后标记为不再展示广告
        if ((User.get()?.ad_num ?: 0) > 0) {
            if (!SPUtils.getUserValue("is_show_not_ad", false)) {
                val count = SPUtils.getUserValue("show_not_ad_count", 0) + 1
                if (count >= (User.get()?.ad_num ?: 0)) {
                    SPUtils.putUserValue("is_show_not_ad", true)
                } else {
                    SPUtils.putUserValue("show_not_ad_count", count)
                }
            }

        }
    }


    /**
     * Returns the scene eCPM from RewardAdManager; getCurrPreloadADInfo passes it to the page as
     * cpm.
     */
    private fun getAdCount(): Int {
        return RewardAdManager.getSceneEcpm()
    }

    /**
     * 显示广告弹窗, 用于领取广告奖励
     */
    private fun showTaskAd() {
        // The only extra parameter is ad_task, read from the adTask field at call time.
        val args = mutableMapOf<String, String>().apply {
            this["ad_task"] = this@WebviewJSBindHelper.adTask
        }

        // The callbacks stream data to the page. On show, setProgressData sends the ecpm without
        // ending the call. On reward, it sends progress code 4. On close, it notifies the page's
        // onAdClose handler, completes with code 6 and clears jsCallback. On load failure, it
        // completes with code 300 but leaves jsCallback set.
        RewardAdManager.showRewardAdWithCallback(activity = hostActivity, extraParams = args, cb = object :
            RewardAdManager.RewardAdCallback {

            override fun onLoaded() {

            }

            override fun onAdShowCallback(adBean: AbstractAd<*>) {
                if (adBean != null) {
                    jsCallback?.setProgressData(JSBean.success(newJsonObject().apply {
                        putValue("ecpm", adBean.ecpm)
                    }))
                    recordAdEcpm(adBean.ecpm.toString())
                    ActiveReportPresent.instance.exposeAd()
                }
            }

            override fun onRewardGranted() {
                jsCallback?.setProgressData(JSBean(200, 4).toJson())
                ActiveReportPresent.instance.finishWatchAd()
            }

            override fun onAdClose() {
                webView?.callHandler("onAdClose", null, null)
                jsCallback?.complete(JSBean(200, 6).toJson())
                jsCallback = null
            }

            override fun onLoadFail() {
                jsCallback?.complete(JSBean(300, statusBarHeight.toString()).toJson())
            }
        })
    }

    /**
     * Differs from showTaskAd: it passes the "guangjievideo" scene and an explicit task name, and
     * it sends no progress on reward. Instead, the close callback completes with code 4 or 6
     * depending on whether the reward arrived.
     */
    fun showVideoAd(adTaskName: String) {
        val args = mutableMapOf<String, String>().apply {
            this["ad_task"] = adTaskName
        }

        RewardAdManager.showRewardAdWithCallback("guangjievideo", activity = hostActivity, extraParams = args, cb = object :
            RewardAdManager.RewardAdCallback {
            // Kept per callback object, so each video tracks its own reward and earlier plays
            // cannot leak into it.
            private var isGetReward = false
            override fun onLoaded() {

            }

            override fun onAdShowCallback(adBean: AbstractAd<*>) {
                if (adBean != null) {
                    jsCallback?.setProgressData(JSBean.success(newJsonObject().apply {
                        putValue("ecpm", adBean.ecpm)
                    }))
                    recordAdEcpm(adBean.ecpm.toString())
                    ActiveReportPresent.instance.exposeAd()
                }
            }

            override fun onRewardGranted() {
                isGetReward = true
                ActiveReportPresent.instance.finishWatchAd()
            }

            override fun onAdClose() {
                webView?.callHandler("onAdClose", null, null)
                if (isGetReward.not()) {
                    // Posted through the WebView so the toast runs on its UI thread. If the view
                    // has already been cleared, no toast is shown.
                    webView?.post {
                        showDefaultToast("完整的看完视频才可以领取奖励。")
                    }
                }
                jsCallback?.complete(JSBean(200, if (isGetReward) 4 else 6).toJson())
                jsCallback = null
            }

            override fun onLoadFail() {
                jsCallback?.complete(JSBean(300, statusBarHeight.toString()).toJson())
            }
        })
    }

    fun startTaskAd() {
        showTaskAd()
    }

    fun recordStartTime() {
        startTime = TimeDateUtils.getCurrentTimeMillis()
    }

    /**
     * Calls the page's viewWillAppear handler with no arguments and ignores any answer.
     */
    fun notifyViewWillAppear() {
        webView?.callHandler("viewWillAppear", null, null)
    }

    fun loadAdConfig() {
        // Looks up the ad config bean for trigger 20; if either the config or the bean is missing,
        // both fields end up null.
        adConfig = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(20)
        adId = adConfig?.ad_id
    }

    /**
     * The order matters. The bridge object is registered before loadUrl so page scripts can find
     * it while loading. startTime is set just before the load so onPageFinished measures from that
     * point. The ad config is read last. Returns at once if the view has been cleared.
     */
    fun initWebView() {
        val webView = webView ?: return
        // Registered without a namespace, so the page calls JSApi methods by their bare names.
        webView.addJavascriptObject(JSApi(), null)
        webView.isHorizontalScrollBarEnabled = false;//水平不显示
        webView.isVerticalScrollBarEnabled = false; //垂直不显示

        webView.settings.run {
            // Set once, from pageUrl only. Pages opened later through shouldOverrideUrlLoading
            // keep the same setting.
            javaScriptEnabled = WebUtils.isJavaScriptAllowed(pageUrl)
        }
        // 从H5获取页面标题
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitleChanged(title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true means the helper has taken charge of filePathCallback. Otherwise
                // the default, which returns false, lets the WebView cancel the chooser.
                if (getPicHelper()?.onShowFileChooser(
                        webView,
                        filePathCallback,
                        fileChooserParams
                    ) == true
                ) {
                    return true
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                onPageStart()
            }

            // Only failures of the page's own document call onPageError. The request must match
            // pageUrl in scheme, host and path, and the query is not compared. A failed image or
            // script on the same host is ignored.
            override fun onReceivedError(
                webView: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(webView, request, error)
                request.url.let {
                    val url = Uri.parse(pageUrl)
                    if (it.scheme == url.scheme && it.host == url.host && it.path == url.path) {
                        onPageError()
                    }
                }
            }

            // The default WebViewClient behaviour cancels the request when a certificate error
            // occurs.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, e: SslError?) {
                super.onReceivedSslError(view, handler, e)
            }

            override fun onRenderProcessGone(
                view: WebView,
                detail: RenderProcessGoneDetail
            ): Boolean {
                // Returning true tells the WebView the app has handled the renderer loss.
                // Returning false lets the system end the app process.
                return WebViewCrashHandler.handle(webTag, view, detail)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire before loading is complete, so load time is reported
                // only at full progress. Example: a startTime of 1000 and a finish at 2500 report
                // 1500 ms.
                if (view.progress == 100) {
                    onPageLoadTime(TimeDateUtils.getCurrentTimeMillis() - startTime)
                }
            }

            // Always returns true, so the WebView never navigates on its own here. http and https
            // URLs reload this view with a fresh timer. Other schemes are opened by ACTION_VIEW
            // from the top activity; if no app handles the scheme, startActivity throws and the
            // user sees a toast. If there is no top activity, nothing happens.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                if (TextUtils.isEmpty(url)) {
                    return true
                }
                if (url!!.startsWith("http")) {
                    recordStartTime()
                    view.loadUrl(url)
                } else {
                    try {
                        val dialIntent = Intent()
                        dialIntent.action = Intent.ACTION_VIEW
                        dialIntent.data = Uri.parse(url)
                        AppContextUtils.getTopActivity()?.startActivity(dialIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toaster.show("请先下载应用")
                    }
                }
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // The framework's default for this overload forwards request.url to the String
                // overload above, so both entry points share one routing rule.
                return super.shouldOverrideUrlLoading(view, request)
            }

        }
        // Timed here so the first load is measured the same way as reloads and link loads.
        recordStartTime()
        webView.loadUrl(this.pageUrl)
        loadAdConfig()
    }

    /**
     * With the default false this does nothing. True only drops the reference; it does not destroy
     * the view.
     */
    fun clearWebView(shouldClear: Boolean = false) {
        if (shouldClear) {
            webView = null

        }
    }


    /**
     * 页面启动
     * */
    open fun onPageStart() {

    }

    /**
     * 页面启动时间
     * */
    open fun onPageStartTime(pageStartTime: Long) {

    }

    /**
     * 页面加载时间
     * */
    open fun onPageLoadTime(loadTime: Long) {

    }

    /**
     * 页面网络错误
     * */
    open fun onPageError() {
        //不处理，根据业务定制
    }

    /**
     * 页面标题变化
     * */
    open fun onTitleChanged(title: String?) {

    }

    /**
     * 请求预加载广告
     */
    private fun preloadAd() {
        // Uses the current adTask and passes no callback, so nothing reaches jsCallback or the
        // page from this path.
        val args = mutableMapOf<String, String>().apply {
            this["ad_task"] = this@WebviewJSBindHelper.adTask
        }
        RewardAdManager.showRewardAd(activity = hostActivity, extraParams = args)
    }

    /**
     * 刷新页面
     */
    fun reloadPage() {
        // Resets the timer so the next onPageLoadTime measures from this reload.
        recordStartTime()
        webView?.loadUrl(pageUrl)
    }

    /**
     * Every handler takes the page's argument and an optional CompletionHandler.
     * JavascriptInterface methods run on the WebView's bridge thread, not the UI thread. Handlers
     * that show UI or touch the view therefore launch a coroutine in getMainScope() instead of
     * working inline. Where a handler hands off its work, the receiving function answers the
     * callback.
     */
    inner class JSApi {

        /**
         * Shadows the outer logTag, so logs from the bridge use this tag.
         */
        val logTag = "JSApi"

        var dialog: Dialog? = null

        @JavascriptInterface
        fun checkCalendarRemindOpenByTitle(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle ${msg}, ${callback}", logTag)
            getMainScope().launch {
                this@WebviewJSBindHelper.checkCalendarRemindOpenByTitle(msg, callback)
            }
        }

        @JavascriptInterface
        fun delCalendarRemindByTitle(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle ${msg}, ${callback}", logTag)
            getMainScope().launch {
                com.jz.jzdj.ui.activity.delCalendarRemindByTitle(this@WebviewJSBindHelper, msg, callback)
            }
        }

        @JavascriptInterface
        fun addCalendarRemind(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle ${msg}, ${callback}", logTag)
            getMainScope().launch {
                this@WebviewJSBindHelper.addCalendarRemind(msg, callback)
            }
        }

        @JavascriptInterface
        fun getTaskWatchInfo(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("getTaskWatchInfo: msg: $msg", logTag)
            // A null msg and a JSON parse failure both answer code 300 with the same text.
            if (msg == null) {
                callback?.complete(JSBean(300, "msg is null").toJson())
            } else {
                try {
                    val jsonObject = JSONObject(msg.toString())
                    // optInt yields 0 when type is missing, so such a request still reaches the
                    // bridge.
                    val progressType = jsonObject.optInt("type")
                    NewUserProgressBridge().onProgressRequest(progressType, callback)
                } catch (e: JSONException) {
                    logError(e.message.toString())
                    callback?.complete(JSBean(300, "msg is null").toJson())
                }
            }
        }

        @JavascriptInterface
        fun getUserId(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getUserId ${msg}, ${callback}", logTag)
            // If there is no user, the nullable toString() sends the text "null" rather than
            // failing. getToken below does the same.
            callback?.complete(JSBean(200, User.get()?.user_id.toString()).toJson())
        }

        @JavascriptInterface
        fun getToken(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getToken ${msg}, ${callback}", logTag)
            callback?.complete(JSBean(200, User.get()?.token.toString()).toJson())
        }

        @JavascriptInterface
        fun getDeviceId(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getDeviceId ${msg}, ${callback}", logTag)
            callback?.complete(JSBean(200, DeviceIdentifier.getDeviceId()).toJson())
        }

        @JavascriptInterface
        fun getAppVersionCode(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionCode ${msg}, ${callback}", logTag)
            // The app version code, version name and app id are fixed literals here, not read from
            // package info.
            callback?.complete(JSBean(200, "3090000").toJson())
        }

        @JavascriptInterface
        fun getAppVersionName(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionName ${msg}, ${callback}", logTag)
            callback?.complete(JSBean(200, "3.9.0").toJson())
        }

        @JavascriptInterface
        fun getAppId(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getAppId ${msg}, ${callback}", logTag)
            callback?.complete(JSBean(200, "7").toJson())
        }

        @JavascriptInterface
        fun getManufacturer(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getManufacturer ${msg}, ${callback}", logTag)
            // Lowercased so the page can compare vendor names without caring about case.
            val result = Build.MANUFACTURER.lowercase()
            callback?.complete(JSBean(200, result).toJson())
        }

        @JavascriptInterface
        fun shareWithLink(msg: Any?, callback: CompletionHandler<String>?) {
            if (msg == null) {
                callback?.complete(JSBean.fail())
                return
            }
            getMainScope().launch { com.jz.jzdj.ui.activity.shareWithLink(msg, callback) }
        }

        @JavascriptInterface
        fun shareWithImage(msg: Any?, callback: CompletionHandler<String>?) {
            if (msg == null) {
                callback?.complete(JSBean.fail())
                return
            }
            // The share starts only when a callback exists. With a null callback the request is
            // silently dropped.
            getMainScope().launch { callback?.let { this@WebviewJSBindHelper.shareWithImage(msg, it) } }
        }

        @JavascriptInterface
        fun storeToAlbum(msg: Any?, callback: CompletionHandler<String>?) {
            // Requires the host to be a BaseActivity. Any other host, or a null msg, fails at
            // once.
            val ctx = hostActivity as? BaseActivity<*, *>
            if (ctx == null || msg == null) {
                callback?.complete(JSBean.fail())
                return
            }
            WebStoreToAlbumProcessor().store(ctx, msg, callback)
        }

        @JavascriptInterface
        fun thirdAuth(msg: Any?, callback: CompletionHandler<String>?) {
            val ctx = hostActivity
            if (msg == null || ctx == null) {
                callback?.complete(JSBean.fail())
                return
            }
            WebAuthProcessor().auth(ctx, msg, callback)
        }

        @JavascriptInterface
        fun jump(msg: Any?, callback: CompletionHandler<String>?) {
            try {
                // A null msg parses as the text "null". On success the page gets no answer; only a
                // failure to start an activity completes, and then with the plain string "error"
                // rather than a JSBean.
                val uri = Uri.parse(msg.toString())
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                callback?.complete("error")

                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun changeStatusBarStyle(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                this@WebviewJSBindHelper.changeStatusBarStyle(msg, callback)
            }
        }

        @JavascriptInterface
        fun showToast(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.showToast(msg, callback, this@JSApi)
            }
        }

        @JavascriptInterface
        fun jumpToLoginModule(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.jumpToLoginModule(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun goHomePage(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge goHomePage ${msg}, ${callback}", logTag)
            // Success is sent before the navigation. If there is no host context, the page has
            // already been told success even though nothing opens.
            callback?.complete(JSBean(200, "success").toJson())
            hostContext?.let { ctx ->
                RouterJump.toMainTab(ctx, MainActivity.MainTab.PAGE_THEATER.type)
            }
        }

        @JavascriptInterface
        fun openSignInDialog(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                this@WebviewJSBindHelper.openSignInDialog(msg, callback, this@JSApi)
            }
        }

        @JavascriptInterface
        fun jsSetValueForKey(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge jsSetValueForKey ${msg}, ${callback}", logTag)
            msg?.run {
                // The JSON needs both key and value. If either is missing, getString throws before
                // the callback is answered. A null msg stores nothing but still answers success.
                val jsonObject = JSONObject(msg.toString())
                val key = jsonObject.getString("key")
                val value = jsonObject.getString("value")
                SPUtils.putGlobalValue(key, value)
            }
            callback?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun jsObjectForKey(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge jsObjectForKey ${msg}, ${callback}", logTag)
            // With a null msg no answer is sent at all. A missing stored key answers with the
            // default passed to getGlobalValue.
            msg?.run {
                val jsonObject = JSONObject(msg.toString())
                val key = jsonObject.getString("key")
                val value = SPUtils.getGlobalValue(key, "")
                callback?.complete(JSBean(200, value).toJson())
            }
        }

        /**
         * Returns its Boolean straight to the page rather than through a callback. It stays true
         * until the clipboard agreement flag is stored as true.
         */
        @JavascriptInterface
        fun isShowClipBoardTipDialog(msg: Any?) =
            !SPUtils.getGlobalValue("is_agree_clipboard_permission", false)


        @JavascriptInterface
        fun checkShowNewUserWelfareDialog(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.checkShowNewUserWelfareDialog(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun checkShowClipBoardTipDialog(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                this@WebviewJSBindHelper.checkShowClipBoardTipDialog(msg, callback)
            }
        }

        @JavascriptInterface
        fun hiddenSkeleton(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.hiddenSkeleton(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun hiddenLoading(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.hiddenLoading()
            }
        }

        @JavascriptInterface
        fun showObtainCoinDialog(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.showObtainCoinDialog(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }


        @JavascriptInterface
        fun reportCoin(msg: Any?, callback: CompletionHandler<String>?) {
            val tag = "reportCoin"
            logWarn("js_bridge $tag ${msg}, ${callback}", logTag)
            // 直接返回成功
            callback?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun openCoinBox(msg: Any?, callback: CompletionHandler<String>?) {
            val tag = "openCoinBox"
            logWarn("js_bridge $tag ${msg}, ${callback}", logTag)
            // Posts a ValueHolder carrying a fixed code on EventBus for its subscribers, then
            // answers success without waiting for them.
            EventBus.post(ValueHolder<Any>(1115))
            callback?.complete(JSBean(200, "success").toJson())
        }


        @JavascriptInterface
        fun openNotificationSwitch(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge openNotificationSwitch ${msg}, ${callback}", logTag)
            getMainScope().launch {
                this@WebviewJSBindHelper.openNotificationSwitch(callback, msg)
            }
        }

        @JavascriptInterface
        fun getOAID(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getOAID ${msg}, ${callback}", logTag)
            // ConfigPresenter and MsaOaidHelper are separate sources, exposed to the page as
            // getOAID and getMsaOAID respectively.
            val result = ConfigPresenter.getOaid()
            callback?.complete(JSBean(200, result).toJson())
        }

        @JavascriptInterface
        fun getMsaOAID(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getMsaOAID ${msg}, ${callback}", logTag)
            val result = MsaOaidHelper.msaOaid
            callback?.complete(JSBean(200, result).toJson())
        }

        @JavascriptInterface
        fun checkNotificationSwitch(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge checkNotificationSwitch ${msg}, ${callback}", logTag)
            getMainScope().launch {
                this@WebviewJSBindHelper.checkNotificationSwitch(callback)
            }
        }

        @JavascriptInterface
        fun closeNotificationSwitch(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge closeNotificationSwitch ${msg}, ${callback}", logTag)
            getMainScope().launch {
                com.jz.jzdj.ui.activity.closeNotificationSwitch(this@WebviewJSBindHelper, callback)
            }
        }

        @JavascriptInterface
        fun getStatusBarHeight(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getStatusBarHeight ${msg}, ${callback}", logTag)
            callback?.complete(JSBean(200, statusBarHeight.toString()).toJson())
        }

        @JavascriptInterface
        fun openRewardBrowserAd(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                this@WebviewJSBindHelper.openRewardBrowserAd(msg, callback, this@JSApi)
            }
        }

        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getControlOfRiskHeaderInfo ${msg}, ${callback}", logTag)
            val result = hashMapOf<String, Any?>()
            result["dev_token"] = AppInitHelper.getDevToken()
            result["app_version"] = "3.9.0"
            result["device_platform"] = "android"
            // Model, brand and manufacturer are URL-encoded as UTF-8 because they may contain
            // spaces or non-ASCII characters; the OS version is sent as it is.
            result["device_type"] = UrlEncoder.encodeUtf8(Build.MODEL)
            result["device_brand"] = UrlEncoder.encodeUtf8(Build.BRAND)
            result["manufacturer"] = UrlEncoder.encodeUtf8(Build.MANUFACTURER)
            result["user_agent"] = WebUAUtils.getWebSettingUa()
            result["os_version"] = Build.VERSION.RELEASE
            result["channel"] = ConfigPresenter.getSavedChannel()
            result["raw_channel"] = ConfigPresenter.getChannel()

            // The map goes out as the JSBean's data, so the page gets a JSON object rather than a
            // string.
            callback?.complete(JSBean(200, result).toJson())
        }

        @JavascriptInterface
        fun openAdsVideo(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.openAdsVideo(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun closePage(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.closePage(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun openController(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge openController ${msg}, ${callback}", logTag)
            // The raw msg text is treated as a route and opened with login source 11. Success is
            // answered whether or not a host context was available.
            val router = msg?.toString() ?: ""
            hostContext?.let { ctx ->
                router.routerBy(ctx, loginFromSource = 11)
            }
            callback?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun checkWidgetExist(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge checkWidgetExist ${msg}, ${callback}", logTag)
            // Answers "1" or "0" as a string, not a number.
            val result = if (WidgetManager.hasWidgetAdded()) "1" else "0"
            callback?.complete(JSBean(200, result).toJson())
        }

        @JavascriptInterface
        fun getABTestResult(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.getABTestResult(msg, callback, this@JSApi)
            }
        }

        @JavascriptInterface
        fun checkLastPlay(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                this@WebviewJSBindHelper.checkLastPlay(callback)
            }
        }

        @JavascriptInterface
        fun showCoinDialog(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge showCoinDialog ${msg}, ${callback}", logTag)
            if (msg != null) {
                // Gson's syntax errors are subclasses of JsonParseException, so any malformed JSON
                // yields null here. A null msg or a failed parse answers nothing.
                val rewardBean = try {
                    gson.fromJson(msg.toString(), JSRewardBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (rewardBean != null) {
                    getMainScope().launch {
                        this@WebviewJSBindHelper.showCoinDialog(rewardBean, callback)
                    }
                }
            }
        }

        @JavascriptInterface
        fun showCoinNewUserDialog(msg: Any?, callback: CompletionHandler<String>?) {
            getMainScope().launch {
                com.jz.jzdj.ui.activity.showCoinNewUserDialog(msg, callback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun getCurDaliyWatchJobInfo(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getCurDailyWatchJobInfo ${msg}, ${callback}", logTag)
            val userLoginInfo = User.get()
            val taskMaxProgress = userLoginInfo?.user_next_task_time ?: 0
            // user_next_task_time is multiplied by 1000 to get milliseconds before alignment.
            val taskMaxProg = DraneNexTask.alignToInterval(taskMaxProgress * 1000)
            val taskCurrentWatchProgress = DraneNexTask.getRecordWatchMillis()
            // The when covers all three job states, so every case maps to a number from 0 to 2.
            val taskCurrentState = when (FloatGoldJobPresent.goldTimer.getJobState()) {
                FloatGoldJobPresent.JobState.NOTHING -> 0
                FloatGoldJobPresent.JobState.WORKING -> 1
                FloatGoldJobPresent.JobState.FINISH -> 2
            }
            // Watched time is scaled by the ratio of raw to aligned milliseconds and then turned
            // into seconds. Example: max 300 aligned to 300000 gives a ratio of 1, and 120000 ms
            // watched gives 120. If taskMaxProg is 0, the float division gives NaN or Infinity,
            // which toInt() turns into 0 or Int.MAX_VALUE.
            val taskProgress =
                ((taskMaxProgress * 1000).toFloat() / taskMaxProg * taskCurrentWatchProgress / 1000f).toInt()

            val curDailyTaskInfo = mapOf(
                "maxDailyProgress" to taskMaxProgress,
                "curDailyProgress" to taskProgress,
                "curDailyState" to taskCurrentState,
            )

            callback?.complete(JSBean(200, curDailyTaskInfo).toJson())
        }

        @JavascriptInterface
        fun requestPreloadAD(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge requestPreloadAD ${msg}, ${callback}", logTag)
            // The callback is never answered, so the page gets no reply from this call.
            preloadAd()
        }

        @JavascriptInterface
        fun getCurrPreloadADInfo(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getCurrPreloadADInfo ${msg}, ${callback}", logTag)
            // Any Throwable from the eCPM lookup answers code 300 with an empty map instead of
            // reaching the bridge.
            try {
                val cpm = getAdCount()
                callback?.complete(JSBean(200, mapOf("cpm" to cpm)).toJson())
            } catch (e: Throwable) {
                callback?.complete(JSBean(300, mapOf<String, Any?>()).toJson())

            }

        }

        @JavascriptInterface
        fun getLoginState(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge getLoginState ${msg}, ${callback}", logTag)
            val userLoginInfo = User.get()
            // Answers 1 only when a user exists and isLogin() is true; a missing user answers 0.
            val loginState = if (userLoginInfo?.isLogin() == true) 1 else 0
            callback?.complete(JSBean(200, loginState).toJson())
        }

        @JavascriptInterface
        fun report(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge report ${msg}, ${callback}", logTag)
            msg?.let {
                var innerType = ""
                var eventId = ""
                var pageId = ""
                var params: JSONObject? = null
                val isError = try {
                    // type, event_id and page_id are required, so getString throws if any is
                    // missing. param is optional. Any failure answers code 300.
                    val jsonObject = JSONObject(msg.toString())
                    innerType = jsonObject.getString("type")
                    eventId = jsonObject.getString("event_id")
                    pageId = jsonObject.getString("page_id")
                    if (jsonObject.has("param")) {
                        params = jsonObject.getJSONObject("param")
                    }
                    false
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
                if (isError) {
                    callback?.complete(JSBean(300, "success").toJson())
                    // Because let is inline, this return leaves report itself, so the fallback
                    // branch below does not run.
                    return
                }
                // An empty param object counts as absent. Example: a "show" type with an empty
                // param logs the event with no extra fields.
                if (params != null && params.length() <= 0) {
                    params = null
                }
                // The page's type names the event type ("click", "show", "action"); its params go
                // into the event as they are.
                val result = params
                // Any type that no ActionType recognises falls back to EVENT_TYPE_ACTION, so such
                // events are still logged.
                val actionType = ActionType.values().firstOrNull { it.type == innerType } ?: ActionType.EVENT_TYPE_ACTION
                ActionLogger.reportAction(eventId, pageId, actionType) {
                    result?.keys()?.forEach { key -> putAny(key, result.opt(key)) }
                }
                callback?.complete(JSBean(200, "success").toJson())
            } ?: run {
                callback?.complete(JSBean(300, "msg is null").toJson())
            }
        }

        @JavascriptInterface
        fun requestPinWidget(msg: Any?, callback: CompletionHandler<String>?) {
            logWarn("js_bridge requestPinWidget ${msg}, ${callback}", logTag)
            // On an unsupported device, the page gets code 300 and the user sees a toast only when
            // a callback is present.
            if (!WidgetManager.isPinWidgetSupported()) {
                if (callback != null) {
                    callback.complete(JSBean(300, "unsupported").toJson())
                    showDefaultToast("您的手机暂不支持添加小组件任务")
                }
                return
            }
            // A missing msg, bad JSON, or a missing or blank widgetType all leave this null before
            // the pin request. On this supported path the callback is never answered.
            var widgetTypeStr: String? = null
            try {
                if (msg != null) {
                    val jsonObject = JSONObject(msg.toString())
                    widgetTypeStr = jsonObject.getString("widgetType")
                    if (widgetTypeStr.isBlank()) {
                        widgetTypeStr = null
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            WidgetManager.requestPinWidgetToDesk(widgetTypeStr)
        }
    }
}
