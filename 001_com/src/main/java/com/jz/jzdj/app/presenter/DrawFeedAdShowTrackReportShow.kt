package com.jz.jzdj.app.presenter

import com.jz.jzdj.log.ActionLogger
/**
 * Same fields as the failure report, but with state "show".
 */
class DrawFeedAdShowTrackReportShow(private val cost: Long, private val owner: DrawFeedAdShowTrack) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putAny("time", cost)
        p1.putAny("state", "show")
        p1.putAny("isAGGSDK", "true")
        p1.putAny("page", owner.pageName)
    }
}
