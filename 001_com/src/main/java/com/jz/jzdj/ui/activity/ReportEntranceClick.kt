/*
 * Adds an "entrance" value of 1 to each set of action-log parameters it receives.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
private object ReportEntranceClick : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("entrance", 1)
    }
}
