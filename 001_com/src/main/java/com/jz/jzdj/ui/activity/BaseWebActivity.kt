/*
 * Shows a web page in the binding's web view and exposes a bridge object that the page calls with
 * a message and a completion handler. Each bridge reply is a JSBean serialized to JSON, and direct
 * answers use code 200. The title starts as the one passed in the extras, then the page's own
 * title replaces it. The param field is set in initView and later decides how a switch to simple
 * mode restarts the app. The mode-switch calls show a dialog once the activity is resumed, and
 * they answer the page only when that dialog is dismissed, reporting the current mode as "1" or
 * "0".
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.AppUtils

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.UrlEncoder
import com.jz.jzdj.app.presenter.ABTestPresenter
import web.WebUtils
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.app.widgetprovider.SimpleModeDialog
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.databinding.ActivityBaseWebBinding
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.ui.viewmodel.TestViewModel
import com.jz.xydj.R
import com.lib.base_module.api.WebUAUtils
import com.lib.common.ext.LogUtil
import com.lib.common.ext.startActivityWithBundle
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch
import org.json.JSONObject
import json.JsonHelper
import webview.WebViewCrashHandler

@Deprecated("使用RouterJump.toWeb(url,title)")
class BaseWebActivity : BaseActivity<TestViewModel, ActivityBaseWebBinding>(R.layout.activity_base_web) {

    companion object {

        /**
         * Puts title, url and param into a bundle under the same keys initView reads back. A null
         * param is stored as an empty string, so initView's empty-string check also covers callers
         * that pass null.
         */
        fun start(title: String, url: String, param: String? = "") {
            LogUtil.log(url, "BaseWebActivity")
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            bundle.putString("param", param ?: "")
            startActivityWithBundle(BaseWebActivity::class.java, bundle)
        }
    }

    /**
     * Holds the extra "param", or "ignore_base_dialog" for the custom-login action. Only the
     * simple-mode confirm action reads it.
     */
    private var param : String ?= null

    /**
     * This is an inner class so its methods can reach the activity's finish(), lifecycleScope,
     * supportFragmentManager and param. initView registers it with a null namespace.
     */
    inner class JSApi {
        private val tag = "JSApi"

        @JavascriptInterface
        fun getAppVersionName(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge getAppVersionName $msg, $completeHandler", tag)
            // These values are fixed strings in the code and are not read from the installed
            // package.
            val jsBean = JSBean(code = 200, data = "3.9.2")
            completeHandler?.complete(jsBean.toJson())
        }

        @JavascriptInterface
        fun getAppVersionCode(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge getAppVersionCode $msg, $completeHandler", tag)
            val jsBean = JSBean(code = 200, data = "3090200")
            completeHandler?.complete(jsBean.toJson())
        }


        @JavascriptInterface
        fun getAppId(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge getAppId $msg, $completeHandler", tag)
            val jsBean = JSBean(code = 200, data = "7")
            completeHandler?.complete(jsBean.toJson())
        }

        @JavascriptInterface
        fun getManufacturer(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge getManufacturer $msg, $completeHandler", tag)
            val jsBean = JSBean(code = 200, data = Build.MANUFACTURER.lowercase())
            completeHandler?.complete(jsBean.toJson())
        }

        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge getControlOfRiskHeaderInfo $msg, $completeHandler", tag)
            // Device identifiers and the dev token are filled only after UM initialization has
            // been recorded; otherwise they are blank, and device_brand gets a single space
            // instead of an empty string. The user agent, OS version and both channel values are
            // always sent.
            val isUMInitialized = ConfigPresenter.isUmInitialized()
            val data = HashMap<String, String>()
            data["dev_token"] = if (isUMInitialized) AppInitHelper.getDevToken() else ""
            data["app_version"] = "3.9.2"
            data["device_platform"] = "android"
            data["device_type"] = if (isUMInitialized) UrlEncoder.encode2(Build.MODEL) else ""
            data["device_brand"] = if (isUMInitialized) UrlEncoder.encode2(Build.BRAND) else " "
            data["manufacturer"] = if (isUMInitialized) UrlEncoder.encode2(Build.MANUFACTURER) else ""
            data["user_agent"] = WebUAUtils.getWebSettingUa()
            data["os_version"] = Build.VERSION.RELEASE
            data["channel"] = ConfigPresenter.getSavedChannel()
            data["raw_channel"] = ConfigPresenter.getChannel()
            val jsBean = JSBean(code = 200, data = data)
            completeHandler?.complete(jsBean.toJson())
        }

        @JavascriptInterface
        fun getABTestResult(msg: Any?, completeHandler: CompletionHandler<String>?) {
            // The work runs on mainScope, so the bridge call returns at once and the handler is
            // completed later.
            mainScope.launch {
                LogUtil.log("--==-=- js_bridge getABTestResult $msg, $completeHandler", tag)
                // Blank keys are treated as missing
                val ABKey = msg?.toString()?.let { JSONObject(it).getString("ABKey").takeIf { key -> !key.isBlank() } }
                if(ABKey != null) {
                    val group = ABTestPresenter.getGroup(ABKey)
                    handleAbResult(completeHandler, group)
                } else {
                    handleAbResult(completeHandler, "")
                }
            }
        }

        /**
         * A non-empty group replies JSBean.success wrapping {"group": group}. An empty group
         * replies JSBean.fail(), so a missing key and an empty group from the presenter look the
         * same to the page.
         */
        private fun handleAbResult(completeHandler: CompletionHandler<String>?, group: String) {
            if (group.isNotEmpty()) {
                completeHandler?.run {
                    val json = JsonHelper.createJsonObject()
                    JsonHelper.addProperty(json, "group", group)
                    complete(JSBean.success(json))
                }
            } else {
                completeHandler?.complete(
                    JSBean.fail()
                )
            }
        }

        @JavascriptInterface
        fun closePage(msg: Any?, completeHandler: CompletionHandler<String>?) {
            // The reply is completed before finish() so the page gets its answer before the
            // activity closes.
            mainScope.launch {
                LogUtil.log("js_bridge closePage $msg, $completeHandler", tag)
                val jsBean = JSBean(code = 200, data = "success")
                completeHandler?.complete(jsBean.toJson())
                finish()
            }
        }


        @JavascriptInterface
        fun isBasicSimpleModel(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge isBasicSimpleModel $msg, $completeHandler", tag)
            val code = if (ConfigPresenter.isSimpleModel()) "1" else "0"
            val jsBean = JSBean(code = 200, data = code)
            completeHandler?.complete(jsBean.toJson())
        }

        @JavascriptInterface
        fun switchBasicSimpleModel(msg: Any?, completeHandler: CompletionHandler<String>?) {
            LogUtil.log("js_bridge switchBasicSimpleModel $msg, $completeHandler", tag)
            // The branch follows the current mode: simple mode offers FullModeDialog, and full
            // mode offers SimpleModeDialog. launchWhenResumed holds the dialog back until the
            // activity is resumed, because a bridge call can arrive at any time.
            if (ConfigPresenter.isSimpleModel()) {
                lifecycleScope.launchWhenResumed {
                    FullModeDialog().apply {
                        // Confirming full mode records UM as initialized, reports the privacy
                        // grant, starts the SDKs and relaunches the app.
                        confirmCallback = {
                            ConfigPresenter.updateUmInitializedStatus(true)
                            // 初始化sdk补报了隐私设置的结果
                            UMConfigure.submitPolicyGrantResult(this@BaseWebActivity.applicationContext, true)
                            AppInitHelper.initSdks()
                            AppUtils.relaunchApp()
                        }
                    }.apply {
                        // The mode is read again on dismiss, so the page gets whichever mode is
                        // current, whether or not the user confirmed.
                        dismissCallback = {
                            val code = if (ConfigPresenter.isSimpleModel()) "1" else "0"
                            val jsBean = JSBean(code = 200, data = code)
                            completeHandler?.complete(jsBean.toJson())
                        }
                    }.show(this@BaseWebActivity.supportFragmentManager, "FullModeDialog")
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    SimpleModeDialog().apply {
                        // There are three paths. If param is "ignore_base_dialog", the UM flag is
                        // cleared, simple mode is set and the app relaunches with true. If UM is
                        // already initialized, only the flag is cleared before relaunch(true), and
                        // simple mode is not set here. Otherwise simple mode is set and relaunch()
                        // is called with no argument.
                        confirmAction = {
                            if ("ignore_base_dialog" == param) {
                                ConfigPresenter.updateUmInitializedStatus(false)
                                ConfigPresenter.setSimpleModel(true)
                                AppUtils.relaunchApp(true)
                            } else if (ConfigPresenter.isUmInitialized()) {
                                ConfigPresenter.updateUmInitializedStatus(false)
                                AppUtils.relaunchApp(true)
                            } else {
                                ConfigPresenter.setSimpleModel(true)
                                AppUtils.relaunchApp()
                            }
                        }
                    }.apply {
                        dismissCallback = {
                            val code = if (ConfigPresenter.isSimpleModel()) "1" else "0"
                            val jsBean = JSBean(code = 200, data = code)
                            completeHandler?.complete(jsBean.toJson())
                        }
                    }.show(this@BaseWebActivity.supportFragmentManager, "SimpleModeDialog")
                }
            }
        }
    }

    /**
     * Missing extras default to "". When the intent carries the custom-login action and no param,
     * param becomes "ignore_base_dialog".
     */
    override fun initView() {
        val title = intent.extras?.getString("title") ?: ""
        val url = intent.extras?.getString("url") ?: ""
        param = intent.extras?.getString("param") ?: ""
        if("action_custom_login_web_page" == intent.action && param == "") {
            param = "ignore_base_dialog"
        }

        mToolbar.setCenterTitle(title)
        // The bridge is registered before loadUrl so the page can call it.
        // WebUtils.isJavaScriptAllowed decides per URL whether JavaScript is turned on.
        binding.webView.addJavascriptObject(JSApi(), null)
        binding.webView.loadUrl(url)
        binding.webView.settings.apply {
            javaScriptEnabled = WebUtils.isJavaScriptAllowed(url)
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setLoadWithOverviewMode(true)
            setSupportZoom(false)
            useWideViewPort = false
            builtInZoomControls = false
            domStorageEnabled = true
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null page title leaves the earlier toolbar title in place.
                title?.let {
                    mToolbar.setCenterTitle(it)
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // The WebViewClient's default handling decides what happens with the SSL error.
                super.onReceivedSslError(view, handler, error)
            }

            // Renderer death is handed to WebViewCrashHandler, and its boolean tells the WebView
            // whether the crash was handled.
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                return WebViewCrashHandler.handle("BaseWebActivity", binding.webView, detail)
            }
        }

    }

    /**
     * Returning false means the base class does not register this activity for events.
     */
    override fun registerEventBus(): Boolean = false

    override fun onPause() {
        // The web view is paused before the activity's own onPause and resumed after its onResume,
        // so the page's processing stops while the activity is not in the foreground.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
