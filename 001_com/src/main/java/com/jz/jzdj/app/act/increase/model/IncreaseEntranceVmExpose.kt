package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import o5.PageModel

/**
 * One shared stateless instance; the page id is read at each call, not at creation.
 */
internal object IncreaseEntranceVmExpose: () -> Unit {
    override fun invoke() = EventLogger.log(
        name = "new_year_activity_pop-show",
        pageId = PageModel.pageId(PageModel.current),
        eventType = ActionType.EVENT_TYPE_SHOW,
        reportShow = IncreaseEntranceVmExposeReport
    )
}
