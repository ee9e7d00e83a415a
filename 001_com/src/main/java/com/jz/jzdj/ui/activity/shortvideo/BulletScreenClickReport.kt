/*
 * Fills the logging parameters for a click on a bullet-screen comment, with the current episode,
 * the parent theater and the comment's text.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import com.kuaishou.akdanmaku.data.DanmakuItem

private class BulletScreenClickReport(
    private val activity: ShortVideoActivity2,
    private val danmu: DanmakuItem,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        // Falls back to 0 when no episode is currently loaded.
        params["theater_id"] = activity.currentEpisode?.id ?: 0
        params["theater_parent_id"] = activity.theaterId
        params["bullet_screen"] = danmu.data.content
    }
}
