/*
 * Hosts the meal web page in a WebView. initData builds a WebviewJSBindHelper that takes this
 * activity as its lifecycle owner and uses its page URL and view model, then starts it with
 * initWebView. onResumeAgain tells the page it is in view again, and onDestroy tears the WebView
 * down.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityMealWebBinding
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.jz.xydj.R
import com.lib.base_module.api.NetUrl
import com.lib.dsbridge.bridge.wendu.release

/**
 * 吃饭补贴页：后台的 meal-watch 网页（饭点通知、福利组件 → /app/meal，参数 auto_sign、source）
 */
@Route(path = "/app/meal")
class MealWebActivity :
    BaseFloatViewActivity<WelfareWebViewModel, ActivityMealWebBinding>(R.layout.activity_meal_web) {

    /**
     * Null until initData runs, so the resume hook and onDestroy reach it through safe calls.
     */
    private var webHelper: WebviewJSBindHelper? = null

    /** The route's params arrive as extras; the page reads them from its URL. */
    val pageUrl: String
        get() = "${NetUrl.URL_MEAL_WEB}?timeStamp=${System.currentTimeMillis()}" +
            "&auto_sign=${intent.getStringExtra("auto_sign") ?: "0"}&source=${intent.getStringExtra("source") ?: "0"}"

    override fun showToolBar(): Boolean = false

    override fun registerEventBus(): Boolean = false

    override fun describe(): String = "page_meal"

    override fun onResumeAgain() {
        webHelper?.notifyViewWillAppear()
    }

    override fun initData() {
        webHelper = object : WebviewJSBindHelper(binding.webView) {
            override val lifecycleOwner: LifecycleOwner get() = this@MealWebActivity
            // Read through the getter on each use, so every load gets a fresh timeStamp; a missing
            // auto_sign or source extra is sent as "0".
            override val pageUrl: String get() = this@MealWebActivity.pageUrl
            override val welfareModel: WelfareWebViewModel get() = viewModel
            override val webTag: String get() = "MealWebActivity"
        }.apply { initWebView() }
    }

    override fun onDestroy() {
        // The WebView is released and then cleared by the helper, both before super.onDestroy
        // runs.
        binding.webView.release()
        webHelper?.clearWebView(true)
        super.onDestroy()
    }
}
