/*
 * Action-log parameters for a retry failure: the activity's theater id, the given message and the
 * fixed type "retry".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class RetryFailedParams(private val activity: ShortVideoActivity2, private val msg: String) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putAny("theater_id", activity.theaterId)
        params.putAny("msg", msg)
        params.putAny("type", "retry")
    }
}
