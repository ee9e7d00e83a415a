/*
 * Measures the time from construction until the first load or failure outcome for one page's
 * draw-feed ad preload. It reports that outcome once, both as a track log line and as a
 * draw_feed_ad_preload_track action event carrying time, state, SDK flag and page.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.player.AppTrackLog
import com.jz.jzdj.log.ActionLogger
internal class DrawFeedAdPreloadTrack(private val page: String) {

    private val startTime = SystemClock.elapsedRealtime()

    /**
     * Zero means nothing has been reported yet; the first call to either method sets it, and every
     * later call returns early.
     */
    private var reportedAt = 0L

    fun reportLoad() {
        if (reportedAt > 0) return
        reportedAt = SystemClock.elapsedRealtime()
        // Constructed at elapsed 10000 ms and loaded at 10450 ms gives a reported time of 450.
        val millis = reportedAt - startTime
        val msg =
            "DrawFeedAdPreloadTrack time:$millis state:load isAGGSDK:true page:$page"
        AppTrackLog.logTrack(msg)
        val eventName = "draw_feed_ad_preload_track"
        ActionLogger.reportAction(eventName) {
            putAny("time", millis)
            putAny("state", "load")
            putAny("isAGGSDK", "true")
            putAny("page", page)
        }
    }

    fun reportFailed() {
        if (reportedAt > 0) return
        reportedAt = SystemClock.elapsedRealtime()
        val millis = reportedAt - startTime
        val msg =
            "DrawFeedAdPreloadTrack time:$millis state:failed isAGGSDK:true page:$page"
        AppTrackLog.logTrack(msg)
        val eventName = "draw_feed_ad_preload_track"
        ActionLogger.reportAction(eventName) {
            putAny("time", millis)
            putAny("state", "failed")
            putAny("isAGGSDK", "true")
            putAny("page", page)
        }
    }

}
