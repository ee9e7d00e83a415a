/*
 * Suspending countdown that lowers the activity's scrollStartTime once per second, but only while
 * isResume is true. When the count reaches zero it calls stopScrollTimer and, if an auto jump is
 * pending, scrolls one item forward.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

/**
 * 倒计时结束后自动滑到下一条。
 */
suspend fun runScrollTimer(activity: ShortVideoActivity2) {
    activity.binding.o.setText("${activity.scrollStartTime}s")
    if (activity.scrollStartTime < 0) {
        return
    }
    delay(1000)
    while (true) {
        if (activity.isResume) {
            activity.scrollStartTime--
        }
        if (activity.scrollStartTime > 0) {
            activity.binding.o.setText("${activity.scrollStartTime}s")
        } else {
            activity.stopScrollTimer(true)
            if (activity.isAutoJumping) {
                val lastDetailIndex = activity.detailAdapter?.findLastDetailIndex() ?: 0
                // Scrolls only when a later detail item exists. With no adapter, lastDetailIndex
                // is 0, so nothing scrolls.
                if (activity.currentPosition < lastDetailIndex) {
                    activity.binding.i.smoothScrollToPosition(activity.currentPosition + 1)
                }
                activity.isAutoJumping = false
            }
        }
        if (activity.scrollStartTime < 0) {
            return
        }
        delay(1000)
    }
}
