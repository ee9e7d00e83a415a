package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Click report for the cash balance; no page key is added.
 */
internal object CashBalanceReport : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putAny("action", "click")
        report.putAny("element_type", "cash_balance")
    }
}
