/*
 * Shows the speed guide and speed tip inside a given parent and tracks their lifetimes. The guide
 * is shown at most once, governed by global preference flags. The tip view is created once, reused
 * by later showTip calls, and hidden only when each show has been matched by a releaseTip.
 */
package app.speed.menu

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedGuideView
import com.jz.jzdj.app.player.speed.SpeedTipView
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils

class SpeedHintManager {

    companion object {
        private const val KEY_SHOW_SLIDE_GUIDE = "show_up_and_down_guide_v3"
        private const val KEY_SHOW_SPEED_GUIDE = "show_speed_guide_v3"
    }

    private var guideView: SpeedGuideView? = null
    private var tipView: SpeedTipView? = null
    /**
     * Count of showTip calls not yet matched by releaseTip.
     */
    private var tipRefCount = 0

    /**
     * 上下滑引导还未展示时不展示倍速引导；倍速引导只展示一次
     */
    fun shouldShowSpeedGuide(): Boolean {
        val hasSlideGuide = SPUtils.getGlobalValue(KEY_SHOW_SLIDE_GUIDE, true)
        if (hasSlideGuide) {
            return false
        }
        val hasSpeedGuide = SPUtils.getGlobalValue(KEY_SHOW_SPEED_GUIDE, true)
        return if (hasSpeedGuide) {
            // The flag is cleared before returning true, so later calls return false.
            SPUtils.putGlobalValue(KEY_SHOW_SPEED_GUIDE, false)
            true
        } else {
            false
        }
    }

    fun dismissGuide() {
        guideView?.dismiss()
        guideView = null
    }

    // 最后一次展示对应的释放时才隐藏提示
    fun releaseTip() {
        // Two shows and one release leave the count at 1 and the tip visible; the second release
        // hides it.
        if (--tipRefCount == 0) {
            tipView?.dismiss()
        }
    }

    fun clearTipView() {
        tipView = null
    }

    fun showGuide(parent: ViewGroup) {
        val view = SpeedGuideView(parent.context)
        view.show(parent)
        this.guideView = view
    }

    fun showTip(parent: ViewGroup, rate: SpeedRate, animated: Boolean) {
        val view = tipView ?: SpeedTipView(parent.context).also { tipView = it }
        view.show(parent, rate, animated)
        tipRefCount++
    }
}
