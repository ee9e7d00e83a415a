/*
 * Runs inside the caller's coroutine, so cancelling it during the delay skips the resumePlayer
 * call.
 */
package com.jz.jzdj.ui.fragment

import kotlinx.coroutines.delay
import app.common.logVerbose

/** 暂停检测到防盗链过期：延迟 300ms 后更新当前位置的播放状态 */
internal suspend fun pauseCheckExpired(
    host: HotVideoListFragment,
    position: Int,
) {
    delay(300)
    logVerbose("暂停检测到防盗链过期")
    host.resumePlayer(false, position)
}
