package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.EventParams2

/**
 * 收藏视频时的点击埋点
 */
internal class VideoCollectReport(
    private val activity: ShortVideoActivity2,
) : (EventParams2.Builder2) -> Unit {
    private fun reportClick(builder: EventParams2.Builder2) {
        val detail = ShortVideoActivity2.theaterDetailOf(activity)
        // Sends 0 as the theater id when no theater detail is loaded, so the event still fires.
        builder.put("page_theater_id", detail?.id ?: 0)
    }

    override fun invoke(builder: EventParams2.Builder2) {
        reportClick(builder)
    }
}
