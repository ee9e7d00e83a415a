/*
 * Same callback shape as the failed report, with identical keys, but marks a successful draw feed
 * ad display by writing the state show.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.log.ActionLogger
class DrawFeedAdShowTrackReportShow(private val cost: Long, private val owner: DrawFeedAdShowTrack) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("time", cost)
        params.putAny("state", "show")
        params.putAny("isAGGSDK", "true")
        params.putAny("page", owner.pageName)
    }
}
