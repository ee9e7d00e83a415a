/*
 * Action-log parameters holding only the activity's theater id, read when the block runs, and the
 * fixed type "normal".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class RefViewNormalParams1(private val activity: ShortVideoActivity2) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putAny("theater_id", activity.theaterId)
        params.putAny("type", "normal")
    }
}
