/*
 * Stateless callable that logs the completion_task_pop-show event as a show action. It uses the
 * current page source or an empty fallback, and InviterReceiveVmExposeReport fills the params.
 */
package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

internal object InviterReceiveVmExpose:()->Unit {
    override fun invoke() = ActionLogger.reportAction(
        "completion_task_pop-show",
        PageSourceManager.getPageSourceOrDefault(""),
        ActionType.EVENT_TYPE_SHOW,
        InviterReceiveVmExposeReport
    )
}
