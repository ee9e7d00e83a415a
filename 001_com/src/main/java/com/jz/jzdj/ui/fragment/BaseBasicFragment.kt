/*
 * Base for data-binding ViewModel fragments that measures how long a page stays resumed and
 * reports that time on pause. On resume it registers the page with PageSourceManager, stores the
 * resume time and passes a DarkBgAware fragment's flag to MainActivity. On pause it reports the
 * interval since that resume, but only when pageTag is something other than "not set".
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.os.SystemClock
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import app.player.Tagged
import theme.DarkBgAware

abstract class BaseBasicFragment<VM : BaseViewModel, VB : ViewDataBinding>(private val layoutId: Int) :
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
        if (shouldTrackStack()) {
            PageStackManager.removePage(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackStack()) {
            PageStackManager.markCurrentPage(this)
        }
        if (pageTag.isNotEmpty() && pageTag != "not set") {
            // Times are whole seconds of elapsedRealtime, which keeps counting in deep sleep. For
            // example, a resume at 1000 s and a pause at 1065 s give a slice of 65, which is
            // reported. A stay of under one second gives 0 and is dropped, as is any slice of
            // 86400 or more.
            val now = SystemClock.elapsedRealtime() / 1000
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
        // The timestamp is taken before super.onResume, so the measured time includes the base
        // class's resume work.
        resumeTimestamp = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (shouldTrackStack()) {
            PageStackManager.onPageResumed(this)
        }
        // Only DarkBgAware fragments inside a MainActivity update the background; with any other
        // host the as? cast yields null and nothing happens.
        if (this is DarkBgAware) (activity as? MainActivity)?.setDarkBg(isDark = this.darkBg)
    }

    fun shouldTrackStack(): Boolean {
        return false
    }

    /**
     * Because this returns "not set", onPause skips duration reporting unless a subclass overrides
     * pageTag.
     */
    override val pageTag: String
        get() = "not set"
}
