/*
 * Hosts a shared, preinitialized welfare WebView, either as a main tab or as a standalone page.
 * initView picks the holder for the current mode, moves its WebView into this layout and attaches
 * a delegate that builds the page URL and moves the status view through loading, success and
 * error. Pause and resume are forwarded to the WebView, and onDestroyView detaches the delegate,
 * clears the WebView and drops the holder. onResume works out the page source from saved link info
 * or the arguments before it reports a show event.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.statusview.setRetryListener
import com.jz.jzdj.app.StateFlag
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.clearLinkOpenInfo
import com.jz.jzdj.app.outlink.loadLinkInfo
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentWelfareWebBinding
import com.jz.jzdj.findtab.view.PageVisibilityCallback
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.JSBindHelperDelegate
import com.jz.jzdj.ui.WelfareWebViewHolder
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.jz.xydj.R
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.LogUtil
import com.lib.common.ext.showToast

class WelfareWebFragment :
    BaseFragment<WelfareWebViewModel, FragmentWelfareWebBinding>(R.layout.fragment_welfare_web),
    MainAdapter.TabVisibility, StateFlag, PageVisibilityCallback {

    companion object {
        /**
         * Flags are kept in the arguments Bundle so the getters below can read them back;
         * goToolTask and source default to "0".
         */
        fun newInstance(
            onTabMode: Boolean,
            goToolTask: String = "0",
            source: String = "0"
        ): WelfareWebFragment {
            val fragment = WelfareWebFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("tab_mode", onTabMode)
                putString("go_tool_task", goToolTask)
                putString("page_source", source)
            }
            return fragment
        }
    }

    /**
     * Reads false when there are no arguments.
     */
    private val isTabMode get() = arguments?.getBoolean("tab_mode", false) ?: false

    private val goToolTask get() = arguments?.getString("go_tool_task", "0") ?: "0"

    /**
     * isTopPage backs isEnabled and isSelected backs isPageVisible; nothing in this class writes
     * either one.
     */
    var isTopPage = false
    var isSelected = false

    override fun isEnabled(): Boolean = isTopPage
    override fun isPageVisible(): Boolean = isSelected
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Null before initView, after onDestroyView, or once the delegate calls releaseOldBind. Only
     * initView dereferences it without a null check.
     */
    private var webHelper: WelfareWebViewHolder? = null
    private val webUrl = NetUrl.URL_WELFARE_WEB

    private fun initStatusView(statusView: StatusView) {
        statusView.mStatusConfig
            .setLoadingLayout(R.layout.status_layout_loading_welfare)
        // Reloads through the current holder; does nothing once the holder has been released.
        statusView.setRetryListener {
            webHelper?.bindHelper?.reloadPage()
        }
    }

    override fun show() {
        // Calls the TabVisibility default by name, then asks for the operation dialog each time
        // the tab is shown.
        super<MainAdapter.TabVisibility>.show()
        showOperationDialog()
    }

    /**
     * 显示运营弹窗
     */
    private fun showOperationDialog() {
        // Waits until the fragment is resumed. The dialog is requested for position 3 only while
        // OperationPresenter.enabled is false.
        lifecycleScope.launchWhenResumed {
            if (!OperationPresenter.enabled) {
                OperationPresenter.showOperationDialog(
                    requireContext(),
                    childFragmentManager,
                    position = 3
                )
            }
        }
    }

    override fun hide() {
        super<MainAdapter.TabVisibility>.hide()
    }


    override fun onDestroyView() {
        // Unhooks the delegate, whose callbacks touch binding, before the WebView is cleared and
        // the holder reference is dropped.
        webHelper?.detachDelegate()
        webHelper?.bindHelper?.clearWebView()
        webHelper = null
        super.onDestroyView()
    }

    override fun onPause() {
        webHelper?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webHelper?.webView?.onResume()
        setStatusBarNavColorMode(false, true)
        SaturationManager.turnOff(requireActivity())
        val saved = loadLinkInfo()
        // A saved link counts only when it has an id and came from welfare. It is then used once
        // and cleared, so the next resume falls back to the argument.
        if (saved.hasAnyId() && saved.isFromWelfare()) {
            pageSource = saved.source.toString()
            ConfigPresenter.markTeenagerDialogShown()
            clearLinkOpenInfo()
        } else {
            pageSource = arguments?.getString("page_source", "0") ?: "0"
        }
        // If the saved source is empty or "0", for example a welfare link saved with source "0",
        // the argument value is used instead.
        if (pageSource.isEmpty() || "0" == pageSource) {
            pageSource = arguments?.getString("page_source", "0") ?: "0"
        }
        ActionLogger.reportShow("page_welfare_view", describe()) {
            putAny("from_page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("page_source", pageSource)
        }
    }


    override fun viewWillAppear() {
        webHelper?.bindHelper?.notifyViewWillAppear()
    }

    /**
     * The delegate builds a fresh URL on each request. In tab mode with default arguments it ends
     * in ?timeStamp=<now>&needHiddenBack=1&goToolTask=0.
     */
    override fun initView() {
        val statusView = binding.statusView
        initStatusView(statusView)
        // 根据模式获取预初始化的 WebView
        webHelper = if (isTabMode) {
            // Each mode has its own shared holder, so tab and standalone instances never share one
            // WebView.
            WelfareWebViewPreinitHelper.welfareWebHolderTab
        } else {
            WelfareWebViewPreinitHelper.welfareWebHolderAct
        }
        // 从旧容器中移除（如果之前被其他地方使用过）
        val currentParent = webHelper!!.webView.parent as? ViewGroup
        // A View may have only one parent, and addView throws if the WebView is still attached
        // elsewhere. It is paused and detached first.
        currentParent?.let {
            webHelper!!.webView.onPause()
            it.removeView(webHelper!!.webView)
        }
        // 添加到当前布局
        binding.container.addView(
            webHelper!!.webView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 绑定页面地址、加载状态等回调
        webHelper!!.attachDelegate(
            JSBindHelperDelegate(
                requestViewModel = { viewModel },
                requestHost = { requireActivity() },
                requestUrl = {
                    LogUtil.log(webUrl, "ab_test")
                    "$webUrl?timeStamp=${System.currentTimeMillis()}&needHiddenBack=${if (isTabMode) "1" else "0"}&goToolTask=$goToolTask"
                },
                releaseOldBind = {
                    webHelper = null
                },
                showLoading = {
                    binding.statusView.showLoading()
                },
                loadSuccessByJS = { duration ->
                    if (binding.statusView.isLoading()) {
                        // Only a success signal that arrives while loading changes the status and
                        // is reported. Signals that come later are ignored.
                        binding.statusView.showSuccess()
                        ActionLogger.reportAction("page_welfare_load_success", describe()) {
                            putAny("duration", duration)
                        }
                    }
                },
                loadError = {
                    binding.statusView.showError("")
                    "当前无网络，请检查你的网络设置".showToast()
                },
            )
        )
    }

    /**
     * Replaced on every onResume; stays empty until the first resume.
     */
    private var pageSource = ""

    /**
     * Only tab-mode instances are tracked on the page stack.
     */
    override fun shouldTrackStack(): Boolean = isTabMode
    override fun describe(): String = "page_welfare"
    override fun registerEventBus(): Boolean = false
}
