/*
 * Fills a left-swipe action log entry for the preferred-theater page, tagging a theater element by
 * the bean's parent_id; every call passes the literal key second.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

internal class LeftSwipeJumpAction(private val bean: RecommendVideoBean, private val fragment: VideoFragment) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(p: ActionLogger.ActionParams) {
        p.putParam("slide_left", "action")
        p.putParam("page_preferred_theater", "page")
        p.putParam("theater", "element_type")
        p.putParam(bean.parent_id, "element_id")
    }
}
