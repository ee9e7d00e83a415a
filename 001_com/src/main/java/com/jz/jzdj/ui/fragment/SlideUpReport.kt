/*
 * Fills the slide_up action log with the fragment's page and the current video's parent_id as
 * element_id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

class SlideUpReport(
    private val fragment: VideoFragment
) : (ActionParams) -> Unit {

    override fun invoke(reportAction: ActionParams) {
        reportAction.putAny("action", "slide_up")
        reportAction.putAny("page", fragment.describe())
        reportAction.putAny("element_type", "theater")
        // With no current video, the fallback is the string "0", not the integer 0 that the other
        // report classes use, so the type of element_id varies.
        reportAction.putAny("element_id", fragment.currentVideo?.parent_id ?: "0")
    }
}
