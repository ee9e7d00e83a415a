/*
 * Measures how long after recordStart the first activity is created and first shown, using elapsed
 * realtime. Each gap is written to the track log and sent as an "app_start_track" action. Each
 * report fires at most once per process. Until recordStart has run, both reports do nothing.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.player.AppTrackLog
import com.jz.jzdj.log.ActionLogger
/**
 * 记录App启动到首个Activity完成的时间
 */
object AppStartTrack {

    private var startTime = 0L

    private var firstActivityCreateTime = 0L

    private var firstActivityShowTime = 0L


    /**
     * 记录启动时间
     */
    fun recordStart() {
       startTime = SystemClock.elapsedRealtime()
    }

    /**
     * 上报首个Activity(Surface)创建完成时间
     */
    fun reportFirstActivityCreate(page: String) {
        if (startTime == 0L) return
        // Once set, later calls are ignored. For example, a start at 1000 ms and a create at 1450
        // ms reports 450 once.
        if (firstActivityCreateTime > 0) return
        firstActivityCreateTime = SystemClock.elapsedRealtime()
        val time = firstActivityCreateTime - startTime
        AppTrackLog.logTrack("first activity create Cost:$time")
        ActionLogger.reportAction("app_start_track") {
            putAny("mean", "first_activity_create")
            putAny("activity", page)
            putAny("time", time)
        }
    }

    /**
     * 上报首个Activity(Surface)展示时间
     */
    fun reportFirstActivityShow(page: String) {
        if (startTime == 0L) return
        if (firstActivityShowTime > 0) return
        firstActivityShowTime = SystemClock.elapsedRealtime()
        val time = firstActivityShowTime - startTime
        AppTrackLog.logTrack("first activity show Cost:$time")
        ActionLogger.reportAction("app_start_track") {
            putAny("mean", "first_activity_show")
            putAny("activity", page)
            putAny("time", time)
        }
    }
}
