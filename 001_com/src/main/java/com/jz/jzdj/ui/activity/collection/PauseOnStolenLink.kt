/*
 * Waits 300 ms, logs the expired anti-leech link, then calls resumePlayer(false) with the given
 * progress.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.ui.activity.shortvideo.PlayerLog
import kotlinx.coroutines.delay

/**
 * 防盗链过期时，延迟片刻后记录日志并更新播放状态。
 */
internal suspend fun pauseOnStolenLink(activity: VideoCollectionDetailsActivity, curProgress:Int) {
    delay(300)
    PlayerLog.logSink("暂停检测到防盗链过期")
    activity.resumePlayer(false, curProgress)
}
