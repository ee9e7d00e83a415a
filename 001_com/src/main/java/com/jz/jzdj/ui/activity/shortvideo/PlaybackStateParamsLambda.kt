/*
 * Fills the parameters for the playback-state event: the theater id, a source label chosen from
 * fromType (29 and 99 have their own labels, all others give "link"), and the state "success".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger.ActionParams

internal class PlaybackStateParamsLambda(
    private val activity: ShortVideoActivity2
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putParamNotEmpty(activity.theaterId, "theater_id")
        // 按 fromType 标记来源
        val source = when (activity.fromType) {
            29 -> "link_open"
            99 -> "walle"
            else -> "link"
        }
        params.putParamNotEmpty(source, "source")
        params.putParamNotEmpty("success", "state")
    }
}
