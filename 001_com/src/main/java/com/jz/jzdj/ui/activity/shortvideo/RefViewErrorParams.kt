/*
 * Action-log parameters that pair the current theater id with the fixed type "normal" and a
 * message given at construction.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class RefViewErrorParams(private val activity: ShortVideoActivity2, private val msg: String) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putAny("theater_id", activity.theaterId)
        params.putAny("type", "normal")
        params.putAny("msg", msg)
    }
}
