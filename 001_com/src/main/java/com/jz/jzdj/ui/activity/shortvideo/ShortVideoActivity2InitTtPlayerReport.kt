/*
 * Fills report parameters with the theater id, a source label mapped from the source code, and a
 * success state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal fun ShortVideoActivity2.initTtPlayerReport(): (ActionLogger.ActionParams) -> Unit = {
    it.param("theater_id", theaterId)
    it.param(
        "source", when (source) {
            29 -> "link_open"
            99 -> "walle"
            else -> "link"
        }
    )
    it.param("state", "success")
}
