package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import o5.PageModel

/**
 * The page id is taken at call time, so the event goes to whichever page is current then.
 */
internal object InviterReceiveVmExpose:()->Unit {
    override fun invoke() = EventLogger.log(
        name = "completion_task_pop-show",
        pageId = PageModel.pageId(PageModel.current),
        eventType = ActionType.EVENT_TYPE_SHOW,
        reportShow = InviterReceiveVmExposeReport
    )
}
