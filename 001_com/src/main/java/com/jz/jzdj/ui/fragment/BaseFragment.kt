/*
 * Base for data-binding ViewModel fragments that reports how long a page stayed resumed, using
 * pageTag as the page name. On resume it registers the page source, records the start time, syncs
 * a floating view with a BaseFloatViewActivity host and passes dark-background state to
 * MainActivity. Subclasses can opt into PageStackManager tracking on resume, pause and destroy.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.os.SystemClock
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import app.launch.FlagProvider
import app.player.Tagged
import theme.DarkBgAware

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(private val layoutId: Int) :
    BaseViewModelFragment<VM, VB>(layoutId), Tagged {

    private var resumeTimestamp = 0L

    override fun setViewModelID(): Int {
        return 14
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (shouldTrackStack()) PageStackManager.removePage(this)
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackStack()) PageStackManager.markCurrentPage(this)
        if (pageTag.isNotEmpty() && pageTag != "not set") {
            val now = SystemClock.elapsedRealtime() / 1000
            // The slice is in whole seconds since the last resume. A resume at 500 s and a pause
            // at 530 s report 30; 0 and values of 86400 or more are not reported.
            val slice: Int = (now - resumeTimestamp).toInt()
            // 只上报 0 到 24 小时之间的停留时长（秒）
            if (slice in 1..<24 * 3600) ActionLogger.reportAction("action_page_duration", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "page_leave")
                putAny("page", pageTag)
                putAny("page_duration", slice)
                putAny("action_args-duration", slice)
            }
        }
    }

    override fun onResume() {
        PageSourceManager.addPageSource(this)
        resumeTimestamp = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (shouldTrackStack()) PageStackManager.onPageResumed(this)
        // When this fragment is a FlagProvider inside a BaseFloatViewActivity, isEnabled() decides
        // on each resume whether the host's float view is shown or hidden.
        if (this is FlagProvider && activity is BaseFloatViewActivity<*, *>) {
            if (isEnabled()) (activity as BaseFloatViewActivity<*, *>).showFloatView() else (activity as BaseFloatViewActivity<*, *>).hideFloatView()
        }
        if (this is DarkBgAware) (activity as? MainActivity)?.setDarkBg(isDark = this.darkBg)
    }

    /**
     * Returning true makes PageStackManager get onPageResumed on resume, markCurrentPage on pause
     * and removePage on destroy.
     */
    open fun shouldTrackStack(): Boolean {
        return false
    }

    /**
     * The page's name, as activities give it. "not set" makes onPause skip duration reporting.
     * Subclasses override this (or pageTag) to enable it.
     */
    open fun describe(): String = "not set"

    override val pageTag: String
        get() = describe()
}
