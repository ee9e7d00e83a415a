/*
 * Owns the speed guide and tip views. Tips are counted, so the tip hides only after each showTip
 * is matched by a decrementTip.
 */
package speed

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedGuideView
import com.jz.jzdj.app.player.speed.SpeedTipView
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils

class SpeedOverlayManager {
    private var guideView: SpeedGuideView? = null
    private var tipView: SpeedTipView? = null
    private var tipCount = 0

    fun shouldShowSpeedGuide(): Boolean {
        // No guide while the up-and-down guide flag is still true; after that the guide shows
        // once, and its flag is cleared on the first true result.
        if (SPUtils.get("show_up_and_down_guide_v3", true)) return false
        return if (SPUtils.get("show_speed_guide_v3", true)) {
            true
                .also { SPUtils.put("show_speed_guide_v3", false) }
        } else false
    }

    fun showGuide(parent: ViewGroup) {
        guideView = SpeedGuideView(parent.context).apply {
            show(parent)
        }
    }

    fun dismissGuide() {
        guideView?.dismiss()
        guideView = null
    }

    fun showTip(parent: ViewGroup, rate: SpeedRate, isSpeeding: Boolean) {
        (tipView ?: SpeedTipView(parent.context).also { tipView = it })
            .show(parent, rate, isSpeeding)
        tipCount++
    }

    // 最后一次提示结束时才隐藏
    fun decrementTip() {
        if (--tipCount == 0) tipView?.dismiss()
    }

    /**
     * Drops the reference without dismissing it or resetting tipCount; the next showTip creates a
     * new view.
     */
    fun clearTipView() {
        tipView = null
    }

    companion object
}
