/*
 * Adds only the current theater id to collect-click parameters, using 0 when no theater detail is
 * loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class VideoCollectClickStat(
    private val activity: ShortVideoActivity2,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("page_theater_id", activity.theaterDetail?.id ?: 0)
    }
}
