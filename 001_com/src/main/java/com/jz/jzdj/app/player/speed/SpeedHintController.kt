/*
 * Drives the speed tip and the one-time speed guide shown inside a given container. The tip view
 * is created lazily and reused. Each showSpeedTip call adds one to tipRefCount and each
 * releaseTipView takes one away, hiding the tip when the count reaches zero. The guide is offered
 * only when the stored top-guide flag is false.
 */
package com.jz.jzdj.app.player.speed

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils

class SpeedHintController {

    companion object {
        private const val KEY_SAW_TOP_GUIDE = "show_up_and_down_guide_v3"
        private const val KEY_SHOW_SPEED_GUIDE = "show_speed_guide_v3"
    }

    var tipRefCount: Int = 0

    var tipView: SpeedTipView? = null
    var guideView: SpeedGuideView? = null

    fun releaseTipView() {
        tipRefCount -= 1

        if (tipRefCount == 0) {
            tipView?.hideTip()
        }
    }

    fun shouldShowSpeedGuide(): Boolean {
        // 上下滑动引导展示过之后才展示倍速引导
        if (SPUtils.getGlobalValue(KEY_SAW_TOP_GUIDE, true)) {
            return false
        }
        // 只展示首次
        if (SPUtils.getGlobalValue(KEY_SHOW_SPEED_GUIDE, true)) {
            SPUtils.putGlobalValue(KEY_SHOW_SPEED_GUIDE, false)
            return true
        }
        return false
    }

    fun hideSpeedGuide() {
        guideView?.dismiss()
        guideView = null
    }

    fun showSpeedTip(container: ViewGroup, rate: SpeedRate, showAnim: Boolean) {
        val tip = tipView ?: SpeedTipView(container.context).also {
            tipView = it
        }
        tip.showSpeed(container, rate, showAnim)
        tipRefCount += 1
    }

    /**
     * Leaves tipRefCount unchanged, so the next showSpeedTip creates a new view.
     */
    fun clearTipView() {
        tipView = null
    }

    fun showSpeedGuide(container: ViewGroup) {
        val guide = SpeedGuideView(container.context)
        guide.show(container)
        guideView = guide
    }
}
