/*
 * Hosts a web page opened through the router path "/app/web/new", with its route parameters held
 * in the @Autowired fields. initData picks the URL and title, optionally from a login-page intent,
 * sets up the toolbar and builds a WebBridgeHelper that reads targetUrl, picHelper and viewModel
 * back from this activity. Pause and resume are forwarded to the web view, a repeat resume also
 * notifies the helper, and onDestroy releases the web view and clears the helper.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.databinding.ActivityCommonWebBinding
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.jz.xydj.R
import com.lib.common.ext.setVisibleOrGone
import app.common.showLoading
import com.lib.dsbridge.bridge.wendu.release

import flag.StringFlag

import kotlin.jvm.JvmField

@Route(path = "/app/web/new")
class CommonWebActivity : BaseFloatViewActivity<WelfareWebViewModel, ActivityCommonWebBinding>(
    R.layout.activity_common_web
) {
    @Autowired(name = "url")
    @JvmField
    var targetUrl: String = ""

    /**
     * Only "0" shows the toolbar. Any other non-blank value hides it, and a blank value leaves the
     * toolbar as it was.
     */
    @Autowired(name = "hide_nav")
    @JvmField
    var hideNav: String = "0"

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String? = null

    @Autowired(name = "page_name")
    @JvmField
    var pageName: String? = null

    @Autowired(name = "dShowLoading")
    @JvmField  // 为 true 时页面初始化时显示加载中弹窗
    var showLoading: String? = null

    /**
     * Created when the activity object is constructed, and handed to the web bridge through
     * WebBridgeHelper.getPicHelper.
     */
    var picHelper = ChoosePicHelper(this)

    private var webHelper : WebviewJSBindHelper? = null

    override fun onResumeAgain() {
        webHelper?.notifyViewWillAppear()
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun useWebToolbar(): Boolean {
        return false
    }

    override fun describe(): String {
        // Falls back to "not set" when page_name is null or blank.
        return pageName?.takeIf {
            it.isNotBlank()
        }?: "not set"
    }

    override fun initData() {

        // For this action the extras replace the routed url and title. When the "url" extra is
        // absent, the whole block is skipped and the routed title is kept as well.
        if (intent.action == "action_custom_login_web_page") {
            intent.extras?.apply {
                val url = getString("url") ?: return@apply
                targetUrl = url

                pageTitle = getString("name")
            }
        }

        hideNav.takeIf { it.isNotBlank() }?.let {
            val useNavigationBar = it == "0"
            mToolbar.setVisibleOrGone(useNavigationBar)
            if (useNavigationBar) {
                mToolbar.setCenterTitle(pageTitle.orEmpty())
            }
        }

        // Created after targetUrl and the toolbar are settled. The helper reads pageUrl from
        // targetUrl on each access.
        webHelper = WebBridgeHelper(this, binding.webView).apply { initWebView() }
    }

    override fun initView() {
        // A null parameter becomes "-1" before the StringFlag check.
        if (StringFlag(showLoading ?: "-1").isOn()) {
            showLoading("加载中...")
        }


    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {

        // The web view is released and the helper cleared before super.onDestroy runs.
        binding.webView.release()
        webHelper?.clearWebView(true)

        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        binding.webView.onResume()
    }
}
