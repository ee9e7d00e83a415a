/*
 * Fills a slide-down action report, using the fragment's own description as the page and the
 * current video's parent id as the element.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class VideoFragmentReportScrollAction(private val fragment: VideoFragment) : Function1<ActionParams, Unit> {
    override fun invoke(reportAction: ActionParams) {
        reportAction.putAny("action", "slide_down")
        reportAction.putAny("page", fragment.describe())
        reportAction.putAny("element_type", "theater")
        val element = fragment.currentVideo
        // Falls back to "0" when no video is current.
        val element_id = element?.parent_id ?: "0"
        reportAction.putAny("element_id", element_id)
    }
}
