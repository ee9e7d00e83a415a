/*
 * Acts as the parameter callback for a failed draw feed ad show, writing the given cost as time,
 * the state failed and the owner's page.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.log.ActionLogger
class DrawFeedAdShowTrackReportFailed(private val cost: Long, private val owner: DrawFeedAdShowTrack) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("time", cost)
        params.putAny("state", "failed")
        params.putAny("isAGGSDK", "true")
        // The page name is read from the owner each time this runs, not when the callback is
        // built.
        params.putAny("page", owner.pageName)
    }
}
