/*
 * Fills the parameters for an upward slide, naming the theater of the fragment's current video.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
class ReportSlideUp(
    private val fragment: VideoFragment,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportSlideUp(params)
    }

    private fun reportSlideUp(params: ActionLogger.ActionParams) {
        params.put("action", "slide_up")
        params.put("page", fragment.describe())
        params.put("element_type", "theater")
        // When currentVideo is null the string "0" is sent; otherwise parent_id is sent as it is.
        params.putAny("element_id", fragment.currentVideo?.parent_id ?: "0")
    }

}
