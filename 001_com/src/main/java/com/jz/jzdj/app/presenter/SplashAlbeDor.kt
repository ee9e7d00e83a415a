/*
 * Measures how long the splash page lasts before it either jumps to the main page or is destroyed,
 * and reports that once. The clock starts when the object is built. onAdRequest, onAdShow and
 * onAdClick record ad events along the way. Whichever of jumpToMain or destroyPage runs first
 * works out the costs, logs them and reports "splash_jump_cost", then clears the shared cold-start
 * flag.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.player.AppTrackLog
import com.jz.jzdj.log.ActionLogger
class SplashAlbeDor{
    companion object{

        /**
         * Kept in the companion, so it is shared by every instance in the process; it stays true
         * until the first report.
         */
        private var isCold = true
        fun isColdStart():Boolean{
            return isCold
        }
    }


    //进入页面的时间
    private val startTime = SystemClock.elapsedRealtime()


    // 开屏展示时间
    private var adShowTime = 0L
    // 开屏请求时间
    private var adRequestTime = 0L

    // 离开页面的时间
    private var endTime = 0L


    private var adClicked = false

    fun onAdClick(){
        adClicked = true
    }

    private var adShown = false



    fun destroyPage(){
        // endTime is set by jumpToMain or destroyPage, so only the first of the two calls reports.
        if (endTime > 0){
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        endTime = currentTime
        val costTime = endTime - startTime

        // If onAdShow never ran, adShowTime is 0, so 0 - startTime is negative (for example -5000)
        // and is clamped to 0.
        var showAdCost = adShowTime - startTime
        if (showAdCost < 0){
            showAdCost = 0
        }

        var requestAdCost = adRequestTime - startTime
        if (requestAdCost < 0){
            requestAdCost = 0
        }

        AppTrackLog.logTrack("destroyPage isCold:$isCold " +
                " isADshow:$adShown isADClick:$adClicked showAdCost:$showAdCost Cost:$costTime")
        ActionLogger.reportAction("splash_jump_cost"){
            putAny("state", "failed")
            putAny("clickAd", adClicked.toString())
            putAny("adShow", adShown.toString())
            putAny("coldStart", isColdStart().toString())
            putAny("showAdCost", showAdCost)
            putAny("requestAdCost", requestAdCost)
            putAny("costTime", costTime)
        }
        // Later splash instances in this process will report coldStart as false.
        isCold = false
    }


    /**
     * Same steps as destroyPage, but it reports state "jump".
     */
    fun jumpToMain(){
        if (endTime > 0){
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        endTime = currentTime
        val costTime = endTime - startTime

        var showAdCost = adShowTime - startTime
        if (showAdCost < 0){
            showAdCost = 0
        }

        var requestAdCost = adRequestTime - startTime
        if (requestAdCost < 0){
            requestAdCost = 0
        }
        AppTrackLog.logTrack(" jumpToMain isCold:$isCold " +
                " isADshow:$adShown isADClick:$adClicked showAdCost:$showAdCost Cost:$costTime")
        ActionLogger.reportAction("splash_jump_cost"){
            putAny("state", "jump")
            putAny("clickAd", adClicked.toString())
            putAny("adShow", adShown.toString())
            putAny("coldStart", isColdStart().toString())
            putAny("showAdCost", showAdCost)
            putAny("requestAdCost", requestAdCost)
            putAny("costTime", costTime)
        }
        isCold = false
    }

    fun onAdRequest(){
        // A later request overwrites the earlier time, so the last request is the one measured.
        adRequestTime = SystemClock.elapsedRealtime()
    }

    fun onAdShow() {
        adShown = true
        adShowTime = SystemClock.elapsedRealtime()
    }



}
