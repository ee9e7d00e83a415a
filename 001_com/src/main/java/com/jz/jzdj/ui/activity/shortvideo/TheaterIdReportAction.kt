/*
 * Adds only the current theater id to action log params, using 0 when the activity has no theater
 * detail.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

private class TheaterIdReportAction(
    private val activity: ShortVideoActivity2,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
