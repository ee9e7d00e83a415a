/*
 * Reports a slide-up on the page_rank theater list, but only while the fragment's auto-play flag
 * is off.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

class ScrollUpReportAction(val fragment: HotVideoListFragment) : Function0<Unit> {
    override fun invoke() {
        if (!this.fragment.isAutoPlayEnabled) {
            ActionLogger.reportAction("page_rank-theater-slide_up", "page_rank", ActionType.EVENT_TYPE_ACTION) { params ->
                params.putParam("slide_up", "action")
                params.putParam("page_rank", "page")
                params.putParam("theater", "element_type")
                val recommendVideoBean = this.fragment.currentBean
                // The current bean is read when the report runs. If there is none, element_id
                // falls back to the string "0".
                params.putParam(if (recommendVideoBean != null) recommendVideoBean.parent_id else "0", "element_id")
            }
        }
    }
}
