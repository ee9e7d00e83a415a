package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import o5.PageModel

/**
 * Stateless singleton; the page id comes from PageModel.current at the moment the show is logged.
 */
internal object InviteeBindVmExpose : () -> Unit {
    override fun invoke() = EventLogger.log(
        name = "bind_success_pop-show",
        pageId = PageModel.pageId(PageModel.current),
        eventType = ActionType.EVENT_TYPE_SHOW,
        reportShow = InviteeBindVmExposeReport
    )
}
