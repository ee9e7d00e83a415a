/*
 * Stateless callable that logs the bind_success_pop-show event as a show action. It uses the
 * current page source or an empty fallback, and InviteeBindVmExposeReport fills the params.
 */
package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

internal object InviteeBindVmExpose : () -> Unit {
    override fun invoke() = ActionLogger.reportAction(
        "bind_success_pop-show",
        PageSourceManager.getPageSourceOrDefault(""),
        ActionType.EVENT_TYPE_SHOW,
        InviteeBindVmExposeReport
    )
}
