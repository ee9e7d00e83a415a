/*
 * Fills log parameters for a slide-down on page_rank. element_id is the current bean's parent id,
 * or the string "0" when no bean is current.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger

class SlideDownReporter(val fragment: HotVideoListFragment) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("slide_down", "action")
        params.putParam("page_rank", "page")
        params.putParam("theater", "element_type")
        val output = this.fragment.currentBean
        params.putParam(if (output != null) output.parent_id else "0", "element_id")
    }
}
