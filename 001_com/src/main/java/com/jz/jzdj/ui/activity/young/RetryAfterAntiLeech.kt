/*
 * The wait suspends, so cancelling the calling coroutine within 300 ms skips both the log and the
 * resume.
 */
package com.jz.jzdj.ui.activity.young

import kotlinx.coroutines.delay
import player.logMessage

/**
 * 延迟 0.3s 后恢复播放
 */
internal suspend fun YoungModeShortVideoActivity.retryAfterAntiLeech(index: Int) {
    delay(300L)
    logMessage("暂停检测到防盗链过期")
    resumePlayer(false, index)
}
