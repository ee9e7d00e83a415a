/*
 * Times one preload for a page, from construction until the first call to reportFailed or
 * reportLoad. It logs and reports the elapsed milliseconds with the outcome. Any later call on the
 * same instance does nothing.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.player.AppTrackLog
import com.jz.jzdj.log.ActionLogger
class BottomFeedPreloadTrack(private val page: String) {

    /**
     * The clock starts when the object is built, so create it as the preload begins.
     */
    private val startTime = SystemClock.elapsedRealtime();
    private var reportTime: Long = 0

    fun reportFailed() {
        // This guard is shared with reportLoad, so whichever reports first is the only report.
        if(reportTime > 0) return
        reportTime = SystemClock.elapsedRealtime()
        val d = reportTime - startTime
        AppTrackLog.logTrack("BottomFeedPreloadTrack time:" + d + " state:failed"  + " isAGGSDK:true" + " page:" + page )
        ActionLogger.reportAction("bottom_feed_preload_track") {
            putAny("time", d)
            putAny("state", "failed")
            putAny("isAGGSDK", "true")
            putAny("page", page)
        }
    }

    fun reportLoad() {
        if(reportTime > 0) return;
        reportTime = SystemClock.elapsedRealtime()
        val d = reportTime - startTime
        AppTrackLog.logTrack("BottomFeedPreloadTrack time:" + d + " state:load"  + " isAGGSDK:true" + " page:" + page )
        ActionLogger.reportAction("bottom_feed_preload_track") {
            putAny("time", d)
            putAny("state", "load")
            putAny("isAGGSDK", "true")
            putAny("page", page)
        }
    }
}
