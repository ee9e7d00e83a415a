/*
 * Adds only an entrance value of 4 to the action-log parameters.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal object EntranceReport : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(report: ActionLogger.ActionParams) {
        report.putAny("entrance", 4)
    }
}
