/*
 * Times how long after creation a draw feed ad reaches its outcome and reports that outcome once.
 * reportShow fires when the given position equals targetPosition, and reportFailed fires when a
 * different position comes first. Both share reportedAt, so the first call that qualifies wins and
 * later calls do nothing.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.lib.common.ext.LogUtil

class DrawFeedAdShowTrack(val targetPosition: Int, val pageName: String) {
    private val createTime = SystemClock.elapsedRealtime()
    /**
     * Zero means nothing has been reported yet; any other value blocks further reports from this
     * instance.
     */
    private var reportedAt = 0L

    fun reportFailed(position: Int) {
        if (reportedAt > 0) return
        // Reaching another position first, for example 4 while targetPosition is 3, counts as a
        // failure.
        if (position == targetPosition) return
        reportedAt = SystemClock.elapsedRealtime()
        val time = reportedAt - createTime
        LogUtil.log("DrawFeedAdShowTrack time:$time state:failed isAGGSDK:true page:$pageName")
        ActionLogger.reportAction(
            "draw_feed_ad_show_track",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putAny("time", time)
            putAny("state", "failed")
            putAny("isAGGSDK", "true")
            putAny("page", pageName)
        }
    }

    fun reportShow(position: Int) {
        if (reportedAt > 0) return
        if (targetPosition != position) return
        reportedAt = SystemClock.elapsedRealtime()
        val time = reportedAt - createTime
        LogUtil.log("DrawFeedAdShowTrack time:$time state:show isAGGSDK:true page:$pageName")
        ActionLogger.reportAction(
            "draw_feed_ad_show_track",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putAny("time", time)
            putAny("state", "show")
            putAny("isAGGSDK", "true")
            putAny("page", pageName)
        }
    }
}
