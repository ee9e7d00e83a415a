package com.jz.jzdj.ui.fragment

import app.player.logVerbose
import kotlinx.coroutines.delay

/**
 * 检查防盗链过期
 *
 * 延迟 300 毫秒后更新播放状态。
 *
 * @param position 视频位置索引
 */
suspend fun VideoFragment.checkAntiTheftExpired(position: Int) {
    // If the coroutine is cancelled during this delay, the play state is not updated.
    delay(300L)
    logVerbose("暂停检测到防盗链过期")
    updatePlayState(false, position)
}
