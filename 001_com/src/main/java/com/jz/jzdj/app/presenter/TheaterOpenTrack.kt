/*
 * Times from construction until the first play of this vid, or until the page is destroyed. It
 * reports "theater_open_track" once with state "play" or "failed", and endTime stops any second
 * report.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.player.AppTrackLog
import player.logMessage
import com.jz.jzdj.log.ActionLogger
/**
 *  没有监听屏幕息屏事件，有息屏场景会误差
 */
class TheaterOpenTrack(val vid:Int) {

    private val startTime = SystemClock.elapsedRealtime()

    private var endTime = 0L

    fun destroyPage(){
        if (endTime > 0){
            return
        }
        endTime = SystemClock.elapsedRealtime()
        val time = endTime - startTime
        AppTrackLog.logTrack("vid:$vid destroy Cost:$time")
        ActionLogger.reportAction("theater_open_track"){
            putAny("vid", vid)
            putAny("state", "failed")
            putAny("time", time)
        }
    }

    /**
     * 只统计当前剧场vid的播放
     */
    fun playVideo(playVid:Int){
        // Plays of other vids leave endTime unset, so a later play of this vid or a destroy can
        // still report.
        if (playVid != vid){
            return
        }
        if (endTime > 0){
            return
        }
        endTime = SystemClock.elapsedRealtime()
        val time = endTime - startTime
        AppTrackLog.logTrack("vid:$playVid playVideo Cost:$time")
        logMessage("")
        ActionLogger.reportAction("theater_open_track"){
            putAny("vid", playVid)
            putAny("state", "play")
            putAny("time", time)
        }
    }

}
