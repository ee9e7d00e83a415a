package com.jz.jzdj.app.presenter

import com.jz.jzdj.log.ActionLogger
/**
 * Fills the show-track params for a failed show, with cost sent as "time".
 */
class DrawFeedAdShowTrackReportFailed(private val cost: Long, private val owner: DrawFeedAdShowTrack) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putAny("time", cost)
        p1.putAny("state", "failed")
        p1.putAny("isAGGSDK", "true")
        p1.putAny("page", owner.pageName)
    }
}
