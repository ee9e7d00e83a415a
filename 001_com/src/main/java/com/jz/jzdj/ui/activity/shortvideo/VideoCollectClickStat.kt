package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

class VideoCollectClickStat(
    private val activity: ShortVideoActivity2,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        // A null theaterDetail reports 0 instead of throwing.
        params.putAny("page_theater_id", activity.theaterDetail?.id ?: 0)
    }
}
