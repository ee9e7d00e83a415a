/*
 * Fills the parameters for a downward slide, naming the theater of the fragment's current video.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
class ReportSlideDown(
    private val fragment: VideoFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportSlideDown(params)
    }

    private fun reportSlideDown(params: ActionLogger.ActionParams) {
        params.put("action", "slide_down")
        params.put("page", fragment.describe())
        params.put("element_type", "theater")
        // When currentVideo is null the string "0" is sent; otherwise parent_id is sent as it is.
        params.putAny("element_id", fragment.currentVideo?.parent_id ?: "0")
    }

}
