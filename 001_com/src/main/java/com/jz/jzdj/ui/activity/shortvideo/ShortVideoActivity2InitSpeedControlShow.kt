/*
 * Supplies the speed-choice show event parameters, with the theater as both the parent element and
 * the theater id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal fun ShortVideoActivity2.initSpeedControlShow(): (ActionLogger.ActionParams) -> Unit = {
    it.param("action", "show")
    it.param("page", describe())
    it.param("parent_element_type", "theater")
    it.param("parent_element_id", theaterId)
    it.param("element_id", "speed_choose")
    it.param("theater_id", theaterId)
}
