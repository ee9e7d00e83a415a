/*
 * Adds a full-screen speed guide over the anchor, plays its animation, suspends for five seconds,
 * then detaches the guide and stops its animation. The removal step reads the controller's
 * guideView field again, so it acts on whatever guide the controller holds at that point.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedGuideView
import com.lib.common.util.SPUtils
import kotlinx.coroutines.delay

internal suspend fun ShortVideoViewModel.showSpeedGuideCoroutine(anchor: ViewGroup) {
    // the guide is shown only once
    if (!(SPUtils.getGlobal(true, "show_speed_guide_v2") as Boolean)) return
    // The flag is cleared before the view is built, so the guide stays off next time even if this
    // coroutine is cancelled during the delay.
    SPUtils.saveGlobal(false, "show_speed_guide_v2")
    val controller = SpeedController.uiController()
    val guideView = SpeedGuideView(anchor.context)
    anchor.addView(
        guideView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
    guideView.animationView.playAnimation()
    controller.guideView = guideView
    delay(5000L)
    // remove the guide after five seconds
    val hideController = SpeedController.uiController()
    val shownView = hideController.guideView
    if (shownView != null) {
        (shownView.parent as? ViewGroup)?.removeView(shownView)
        shownView.animationView.cancelAnimation()
    }
    hideController.guideView = null
}
