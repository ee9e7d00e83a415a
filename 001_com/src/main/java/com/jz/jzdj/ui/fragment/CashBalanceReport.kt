/*
 * Fills an action-log parameter set to describe a click on the cash balance element.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal object CashBalanceReport : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(report: ActionLogger.ActionParams) {
        report.putAny("action", "click")
        report.putAny("element_type", "cash_balance")
    }
}
