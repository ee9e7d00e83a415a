/*
 * Stateless callable that logs the new_year_activity_pop-show event as a show action. It takes the
 * current page source, or an empty string when none is set, and hands
 * IncreaseEntranceVmExposeReport in to fill the params.
 */
package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

internal object IncreaseEntranceVmExpose: () -> Unit {
    override fun invoke() = ActionLogger.reportAction(
        "new_year_activity_pop-show",
        PageSourceManager.getPageSourceOrDefault(""),
        ActionType.EVENT_TYPE_SHOW,
        IncreaseEntranceVmExposeReport
    )
}
