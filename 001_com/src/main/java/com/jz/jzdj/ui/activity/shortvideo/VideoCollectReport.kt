/*
 * Action-log callback that adds the current theater id when a video is collected.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
/**
 * 收藏视频时的点击埋点
 */
internal class VideoCollectReport(
    private val activity: ShortVideoActivity2,
) : (ActionLogger.ActionParams) -> Unit {
    private fun reportClick(builder: ActionLogger.ActionParams) {
        val detail = activity.theaterDetail
        // Puts 0 when theaterDetail is null, so the field is always present.
        builder.putAny("page_theater_id", detail?.id ?: 0)
    }

    override fun invoke(builder: ActionLogger.ActionParams) {
        reportClick(builder)
    }
}
