/*
 * Shows or hides the bottom bar as the detail content scrolls vertically. Past a 20dp threshold
 * the bar slides up from below the bottom container and fades in over 100 ms. Back under the
 * threshold it is hidden at once, with no animation.
 */
package com.jz.jzdj.ui.activity

import androidx.core.widget.NestedScrollView
import util.ViewUtils

/**
 * 内容滚动监听
 */
class TheaterDetailActivityContentScrollListener(private val activity: TheaterDetailActivity) :
    NestedScrollView.OnScrollChangeListener {

    // dp -> px 弹出触发阈值
    private val scrollThreshold = ViewUtils.dpToPxFloat(20f)

    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        if (scrollY >= scrollThreshold) {
            // 已滚动到阈值 → 每次都尝试弹出（已显示时跳过）
            if (activity.binding.bottomBar.alpha != 0f) return
            // Starting one container height down makes the bar rise into view from below.
            activity.binding.bottomBar.translationY =
                activity.binding.bottomContainer.height.toFloat()
            activity.binding.bottomBar.animate()
                .setDuration(100L)
                .translationY(0f)
                .alpha(1f)
                .start()
        } else {
            // 滚动回阈值以下 → 立即隐藏
            activity.binding.bottomBar.animate().cancel()
            activity.binding.bottomBar.translationY = 0f
            activity.binding.bottomBar.alpha = 0f
        }
    }
}
